/*
 * Concrete binding for adapter_room_top_country_filter. mapBindings fills a two-slot array: the
 * root ConstraintLayout at slot 0, kept privately, and the country image at slot 1, passed to the
 * base class. The dirty flag only tracks whether a rebind pass is queued, since no variable or
 * field is bound.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.widget.CircleImageView;

import resources.ViewIds;

public class AdapterRoomTopCountryFilterBindingImpl extends AdapterRoomTopCountryFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single entry puts ViewIds.country in slot 1, and bindings[1] is then cast to
        // CircleImageView.
        sViewsWithIds.put(ViewIds.country, 1);
    }
    /**
     * Every bit starts set, so the binding counts as pending until invalidateAll narrows the value
     * to 0x1.
     */
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AdapterRoomTopCountryFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterRoomTopCountryFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            );
        // Slot 0 holds the root, which must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used, then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taken under the lock that hasPendingBindings and executeBindings share.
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
            // Clears the flag only; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
