/*
 * Concrete binding for adapter_room_country_filter. It maps two view ids to array slots and keeps
 * the root LinearLayout in its own private field, because the base class exposes no root field.
 * The binding then schedules a rebind whose only effect is clearing the dirty flag.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.widget.roundview.RTextView;

import resources.ViewIds;

public class AdapterRoomCountryFilterBindingImpl extends AdapterRoomCountryFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must be unique and below 3. ViewIds.country takes slot 1, and bindings[1] is cast
        // to RTextView for the base's country argument.
        sViewsWithIds.put(ViewIds.country, 1);
        sViewsWithIds.put(ViewIds.check, 2);
    }
    /**
     * All bits set means pending until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterRoomCountryFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterRoomCountryFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (RTextView) bindings[1]
            );
        // Slot 0 is always the root; it must be a LinearLayout here or the cast fails.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Marks the binding clean without changing any view.
            mDirtyFlags = 0;
        }
    }
}
