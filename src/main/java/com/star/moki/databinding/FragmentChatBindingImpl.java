/*
 * Concrete binding for the chat layout that turns the two Boolean variables into view visibility.
 * The setters store a value, set a dirty bit (0x1 for showGiftPop, 0x2 for showGuideGift), notify
 * property listeners and request a rebind. executeBindings later copies and clears the bits under
 * the object lock, works out VISIBLE or GONE for each changed variable, and applies the result.
 * giftPop and guidePromotionSpace follow showGiftPop, and guideGift follows showGuideGift. The
 * included popup layout found in bindings slot 5 is bound through its own binding class.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with IDs take slots 6 to 14. Slots 0 to 5 hold the root LinearLayout, the inner
        // ConstraintLayout, guideGift, giftPop, guidePromotionSpace and the included popup root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.recycler_view, 6);
        sViewsWithIds.put(ResourceIds.stateView, 7);
        sViewsWithIds.put(ResourceIds.bottomBarrier, 8);
        sViewsWithIds.put(ResourceIds.bottomGroup, 9);
        sViewsWithIds.put(ResourceIds.chatWarmlySpace, 10);
        sViewsWithIds.put(ResourceIds.chatWarmlyContainer, 11);
        sViewsWithIds.put(ResourceIds.fragmentChatWarmly, 12);
        sViewsWithIds.put(ResourceIds.chatInputPanel, 13);
        sViewsWithIds.put(ResourceIds.emotionPanel, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.star.moki.databinding.PopupRequireGiftBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.star.moki.chat.panel.InputPanel) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Space) bindings[10]
            , (com.star.moki.chat.panel.EmotionPanel) bindings[14]
            , (io.common.widget.shape.view.ShapedFrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (io.common.widget.shape.view.ShapedImageView) bindings[2]
            , (android.widget.Space) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (io.common.widget.state.StateView) bindings[7]
        );
        this.giftPop.setTag(null);
        this.guideGift.setTag(null);
        this.guidePromotionSpace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // If slot 5 is null, no popup binding is created and mboundView11 stays null.
        this.mboundView11 = (bindings[5] != null) ? com.star.moki.databinding.PopupRequireGiftBinding.bind((android.view.View) bindings[5]) : null;
        setRootTag(root);
        // The 0x4 bit set here makes the first executeBindings apply both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither variable's bit but falls inside both masks 0x5 and 0x6, so a full
                // invalidate recomputes both.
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
        // 9 and 10 are the same IDs the setters pass to notifyPropertyChanged. Any other ID
        // returns false. A non-Boolean value for 9 or 10 throws ClassCastException at the cast.
        if (9 == variableId) {
            setShowGiftPop((Boolean) variable);
        }
        else if (10 == variableId) {
            setShowGuideGift((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowGiftPop(@Nullable Boolean ShowGiftPop) {
        this.mShowGiftPop = ShowGiftPop;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a concurrent pass either
            // sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Only requests a pass; visibility updates when executeBindings next runs.
        super.requestRebind();
    }
    @Override
    public void setShowGuideGift(@Nullable Boolean ShowGuideGift) {
        this.mShowGuideGift = ShowGuideGift;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 10 identifies showGuideGift, matching the branch in setVariable.
        notifyPropertyChanged(10);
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
            // Copy and clear in one locked step, so a setter called during this pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showGiftPop = mShowGiftPop;
        java.lang.Boolean showGuideGift = mShowGuideGift;
        int showGiftPopViewVISIBLEViewGONE = 0;
        boolean showGuideGiftBoolean = false;
        int showGuideGiftViewVISIBLEViewGONE = 0;

        // 0x5 is the showGiftPop bit or the invalidate bit. safeUnbox reads null as false, so a
        // null showGiftPop hides both views.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(showGiftPop)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                        // read showGiftPop == true ? View.VISIBLE : View.GONE
                        showGiftPopViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showGiftPop)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is the showGuideGift bit or the invalidate bit. For example, after
        // setShowGuideGift(true) alone, dirtyFlags is 0x2, so only this branch runs and guideGift
        // becomes VISIBLE while giftPop is untouched.
        if ((dirtyFlags & 0x6L) != 0) {


                // read showGuideGift
                showGuideGiftBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showGuideGift);
            if((dirtyFlags & 0x6L) != 0) {
                if(showGuideGiftBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                        // read showGuideGift ? View.VISIBLE : View.GONE
                        showGuideGiftViewVISIBLEViewGONE = ((showGuideGiftBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the compute step. Without it, the unset local, which defaults to 0
        // (View.VISIBLE), would overwrite views whose variable did not change.
        if ((dirtyFlags & 0x5L) != 0) {
            this.giftPop.setVisibility(showGiftPopViewVISIBLEViewGONE);
            this.guidePromotionSpace.setVisibility(showGiftPopViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.guideGift.setVisibility(showGuideGiftViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
