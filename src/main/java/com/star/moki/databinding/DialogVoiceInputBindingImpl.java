/*
 * Turns the isEmoji variable into the drawable on the change-input-type button. Setters and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the current value and updates the view. Bit 0x1 marks a
 * change to isEmoji and 0x2 marks a full invalidate, so any pass with either bit set works out the
 * icon again.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import zc.DrawableRes;
import zc.ViewIds;

public class DialogVoiceInputBindingImpl extends DialogVoiceInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only edittext and btnSend are found by id, at slots 2 and 3; the root (slot 0) and the
        // change-input-type button (slot 1) are not looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.edittext, 2);
        sViewsWithIds.put(ViewIds.btnSend, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogVoiceInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogVoiceInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Tags on the bound views are cleared once the bindings array is built. The root then gets
        // this binding as its tag, so later lookups on that view return this binding.
        this.btnChangeInputType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set the icon even though isEmoji is still null,
        // which gives the off icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them in: 0x2 alone is enough because every
                // check in executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 11 is the binding id of isEmoji
        if (11 == variableId) {
            setIsEmoji((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmoji(@Nullable java.lang.Boolean IsEmoji) {
        this.mIsEmoji = IsEmoji;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 11 that setVariable accepts, so property observers and generic
        // setVariable callers share one id.
        notifyPropertyChanged(11);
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
            // The flags are read and zeroed inside the lock. A setter that runs during this pass
            // therefore sets fresh bits and triggers another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmoji = mIsEmoji;
        android.graphics.drawable.Drawable btnChangeInputTypeIsEmojiBtnChangeInputtypeEmojiBtnChangeKeyBoardJavaLangObjectNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmoji = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (isEmoji != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isEmoji)
                    androidxDatabindingViewDataBindingSafeUnboxIsEmoji = androidx.databinding.ViewDataBinding.safeUnbox(isEmoji);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmoji) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // pick the input type icon for the current mode
                btnChangeInputTypeIsEmojiBtnChangeInputtypeEmojiBtnChangeKeyBoardJavaLangObjectNull = AppCompatResources.getDrawable(btnChangeInputType.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsEmoji ? DrawableRes.input_type_emoji_on : DrawableRes.input_type_emoji_off);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnChangeInputType, btnChangeInputTypeIsEmojiBtnChangeInputtypeEmojiBtnChangeKeyBoardJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
