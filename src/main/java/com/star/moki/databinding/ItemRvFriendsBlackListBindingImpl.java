/*
 * Creates the concrete binding for item_rv_friends_black_list. sViewsWithIds tells mapBindings
 * which slot each view id belongs in. The private constructor then casts each slot and passes it
 * to the parent in alphabetical field order. Because no variables or observed fields exist, the
 * binding lifecycle only moves a dirty flag between set and cleared.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ResourceIds;

public class ItemRvFriendsBlackListBindingImpl extends ItemRvFriendsBlackListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 belong to ids. Slot 0 is not listed because mapBindings places the tagged root
     * there.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.iv_avatar, 1);
        sViewsWithIds.put(ResourceIds.cl_user_msg, 2);
        sViewsWithIds.put(ResourceIds.tv_nick_name, 3);
        sViewsWithIds.put(ResourceIds.iv_area, 4);
        sViewsWithIds.put(ResourceIds.tv_area, 5);
        sViewsWithIds.put(ResourceIds.ll_gender, 6);
        sViewsWithIds.put(ResourceIds.iv_gender, 7);
        sViewsWithIds.put(ResourceIds.tv_age, 8);
        sViewsWithIds.put(ResourceIds.iv_cancel, 9);
    }

    public ItemRvFriendsBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers the root slot plus the nine mapped ids. If an id is added to the
        // table without raising this size, its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRvFriendsBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here has to match the parent's parameters. cl_user_msg is slot 2 but comes
        // first, and the root in slot 0 comes second as clView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (io.common.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag once mapBindings has used it to find the root.
        this.clView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer for mDirtyFlags, so the flag ends at 0x1 and a
        // rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
