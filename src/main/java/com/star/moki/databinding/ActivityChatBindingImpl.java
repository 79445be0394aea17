/*
 * Implements the chat screen binding. It collects the layout's views into a 13-slot array, hands
 * them to the parent constructor, and keeps the more button's visibility in step with isSystem.
 * Setters and invalidateAll record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and applies only what they
 * mark. Bit 0x2 stands for isSystem and bit 0x4 for a full refresh, so the mask 0x6 covers both.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1, the
     * more button, is missing here because it is found by its binding tag instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.back, 2);
        sViewsWithIds.put(ViewIds.head, 3);
        sViewsWithIds.put(ViewIds.headBottomSpace, 4);
        sViewsWithIds.put(ViewIds.tvTitle, 5);
        sViewsWithIds.put(ViewIds.ivAuthentication, 6);
        sViewsWithIds.put(ViewIds.vipIdentity, 7);
        sViewsWithIds.put(ViewIds.endGuide, 8);
        sViewsWithIds.put(ViewIds.friend, 9);
        sViewsWithIds.put(ViewIds.fragmentContent, 10);
        sViewsWithIds.put(ViewIds.voicePanel, 11);
        sViewsWithIds.put(ViewIds.callGuide, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, one slot for each index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.star.moki.ui.CallGuide) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (io.common.widget.CircleImageView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (io.common.widget.roundview.RTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.star.moki.chat.panel.VoicePanel) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the bound views were found by, and setRootTag then ties the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        // Without this, the first pass would have no dirty bits, and the more button would never
        // be set from isSystem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the full-refresh bit 0x4, which
                // the 0x6 mask in executeBindings picks up.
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
        // Ids other than 7 and 19 leave variableSet false, which tells the caller this layout has
        // no such variable. A value of the wrong type fails the cast with a ClassCastException.
        if (7 == variableId) {
            setHeadImg((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setIsSystem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadImg(@Nullable java.lang.String HeadImg) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads headImg.
        this.mHeadImg = HeadImg;
    }
    @Override
    public void setIsSystem(@Nullable java.lang.Boolean IsSystem) {
        this.mIsSystem = IsSystem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            // Copying and zeroing inside the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSystem = mIsSystem;
        // 0 is View.VISIBLE, so the button stays visible unless isSystem unboxes to true.
        int isSystemViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null isSystem into false, so an unset value leaves the more button
            // visible.
            boolean safeUnboxIsSystem = ViewDataBinding.safeUnbox(isSystem);
            if ((dirtyFlags & 0x6L) != 0) {
                if (safeUnboxIsSystem) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the "more" button is hidden in system chats
            if (safeUnboxIsSystem) {
                isSystemViewGONEViewVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setIsSystem(true) sets 0x2, 0x2 & 0x6 is nonzero, and more becomes GONE. A
            // later setIsSystem(null) sets 0x2 again and makes the button visible.
            this.more.setVisibility(isSystemViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
