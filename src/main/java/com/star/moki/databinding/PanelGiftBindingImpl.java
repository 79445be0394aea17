/*
 * Writes the gift panel's two bindable values into a text view held only by this class:
 * showKnapsackTip becomes its text and isShowGiftTip its visibility. Each setter stores its value,
 * sets a dirty bit and requests a rebind; executeBindings later takes the bits under the lock,
 * clears them, and updates only the properties whose bits are set. Bit 0x1 marks the text, 0x2 the
 * visibility, and 0x4 a full invalidation that forces both.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class PanelGiftBindingImpl extends PanelGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills; the constructor reads slots
        // 2 to 7 through these ids, while slot 0 is the root layout and slot 1 the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.recharge, 2);
        sViewsWithIds.put(ResourceIds.coins, 3);
        sViewsWithIds.put(ResourceIds.charge, 4);
        sViewsWithIds.put(ResourceIds.textIndicator, 5);
        sViewsWithIds.put(ResourceIds.banner, 6);
        sViewsWithIds.put(ResourceIds.indicator, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public PanelGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the six ids above plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PanelGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (io.common.widget.shape.view.ShapedTextView) bindings[4]
            , (io.common.widget.roundview.RTextView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (io.common.widget.shape.view.ShapedLinearLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes both text and visibility
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any pending 0x1 or 0x2 bits, which
                // loses nothing because 0x4 already covers both updates.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 6 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false with nothing stored, and a value of the wrong type throws
        // ClassCastException.
        if (11 == variableId) {
            setShowKnapsackTip((String) variable);
        }
        else if (6 == variableId) {
            setIsShowGiftTip((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowKnapsackTip(@Nullable String ShowKnapsackTip) {
        this.mShowKnapsackTip = ShowKnapsackTip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsShowGiftTip(@Nullable Boolean IsShowGiftTip) {
        this.mIsShowGiftTip = IsShowGiftTip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the update sets
            // fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String showKnapsackTip = mShowKnapsackTip;
        java.lang.Boolean isShowGiftTip = mIsShowGiftTip;
        java.lang.Boolean isShowGiftTipJavaLangObjectNullBoolean = false;
        int isShowGiftTipMboundView1AndroidViewViewINVISIBLEViewVISIBLE = 0;

        // 0x6 is the visibility bit or the full-refresh bit. Example: setIsShowGiftTip(null)
        // leaves the flags at 0x2, null becomes false and the view is set INVISIBLE; 0x2 & 0x5 is
        // 0, so the text is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isShowGiftTip == null ? false : isShowGiftTip
                isShowGiftTipJavaLangObjectNullBoolean = (isShowGiftTip) == (null) ? (false) : isShowGiftTip;
            if((dirtyFlags & 0x6L) != 0) {
                if(isShowGiftTipJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // shown when isShowGiftTip is true, else invisible
                isShowGiftTipMboundView1AndroidViewViewINVISIBLEViewVISIBLE = ((isShowGiftTipJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x5 is the text bit or the full-refresh bit; a null showKnapsackTip is handed to the
        // adapter as is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, showKnapsackTip);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(isShowGiftTipMboundView1AndroidViewViewINVISIBLEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
