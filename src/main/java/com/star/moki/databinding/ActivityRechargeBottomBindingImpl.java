/*
 * Concrete binding for the recharge bottom layout. Seven id-bearing views and the root fill an
 * eight-slot array, which the private constructor casts and passes to the parent in its parameter
 * order. A dirty-flag long records whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it. With no variables or observed fields, nothing
 * else runs.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

import io.common.widget.NavigationBarView;
import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedConstraintLayout;
import io.common.widget.shape.view.ShapedFrameLayout;

public class ActivityRechargeBottomBindingImpl extends ActivityRechargeBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        final ViewDataBinding.IncludedLayouts includedLayouts = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        // Each value is the slot that mapBindings fills for that id, and the constructor below
        // reads the same indices. Index 0 is left for the root, so the array needs 8 slots.
        sparseIntArray.put(ResourceIds.clLayout, 1);
        sparseIntArray.put(ResourceIds.coins, 2);
        sparseIntArray.put(ResourceIds.cancel, 3);
        sparseIntArray.put(ResourceIds.recyclerView, 4);
        sparseIntArray.put(ResourceIds.flCustomerService, 5);
        sparseIntArray.put(ResourceIds.tvCustomerService, 6);
        sparseIntArray.put(ResourceIds.navigationBarView, 7);
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }

    /**
     * Every bit starts set so pending work is reported before the constructor's invalidateAll
     * narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * To bind, call {@link #bind(View)}.
     */
    public ActivityRechargeBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityRechargeBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: cancel is slot 3,
        // clLayout 1, coins 2, flCustomerService 5, navigationBarView 7, recyclerView 4, root 0
        // and tvCustomerService 6.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (ShapedConstraintLayout) bindings[1], (RTextView) bindings[2], (ShapedFrameLayout) bindings[5], (NavigationBarView) bindings[7], (RecyclerView) bindings[4], (ConstraintLayout) bindings[0], (RTextView) bindings[6]);
        // this.root is the ConstraintLayout field taken from slot 0, while setRootTag on the next
        // line receives the View parameter that shares its name.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // The layout binds no variables, so only the dirty flags need clearing.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
