/*
 * Builds the concrete binding for item_records. A static table maps each view id to a slot,
 * ViewDataBinding.mapBindings fills an array from that table, and the constructor hands the array
 * to the parent in the parent's parameter order. The layout binds no variables, so the dirty-flag
 * cycle only goes from set in invalidateAll to cleared in executeBindings and never writes to a
 * view.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ResourceIds;

public class ItemRecordsBindingImpl extends ItemRecordsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
     * mapBindings finds by its layout tag rather than by an id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.ivAvatar, 1);
        sViewsWithIds.put(ResourceIds.iv_video, 2);
        sViewsWithIds.put(ResourceIds.iv_chat, 3);
        sViewsWithIds.put(ResourceIds.tv_nick_name_age, 4);
        sViewsWithIds.put(ResourceIds.tv_time, 5);
        sViewsWithIds.put(ResourceIds.tv_talk_time, 6);
        sViewsWithIds.put(ResourceIds.rv, 7);
    }

    public ItemRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is one slot for the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot numbers. iv_chat sits in
        // slot 3 and iv_video in slot 2, so bindings[3] is passed as ivChat ahead of bindings[2]
        // as ivVideo.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that data binding used to find the root, now that mapping is done.
        this.clRoot.setTag(null);
        setRootTag(root);
        // The mDirtyFlags field initializer has already run by this point, so this call replaces
        // its all-ones value with 0x1 and schedules a rebind.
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
        // With no variables to push into views, a rebind only has to clear the flags, so
        // hasPendingBindings becomes false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
