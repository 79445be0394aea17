/*
 * Provides the concrete binding for adapter_recommend_recharge_week. A static id-to-slot table
 * lets mapBindings place each view in a fixed array slot, slot 0 being the root. The private
 * constructor casts the slots into the base constructor's arguments. The dirty flag only records
 * whether a rebind is pending, since no values are bound.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.widget.roundview.RConstraintLayout;

import resources.ViewIds;

public class AdapterRecommendRechargeWeekBindingImpl extends AdapterRecommendRechargeWeekBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a distinct slot below 7. For example, ViewIds.per_day is slot 5, and
        // bindings[5] becomes the third base argument, perDay, as an AppCompatTextView.
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.tv_coin_count, 2);
        sViewsWithIds.put(ViewIds.everyday, 3);
        sViewsWithIds.put(ViewIds.iv_coin_level, 4);
        sViewsWithIds.put(ViewIds.per_day, 5);
        sViewsWithIds.put(ViewIds.tv_price, 6);
    }
    /**
     * Starts with every bit set, so a pending rebind is reported before invalidateAll narrows the
     * value to 0x1.
     */
    private long mDirtyFlags = -1;

    public AdapterRecommendRechargeWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterRecommendRechargeWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (RConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Drops the tag mapBindings used to find the root, then records this binding on the root
        // through setRootTag.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings and executeBindings; the
                // rebind request is made after the lock is released.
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
            // Resets the flag without touching any view, so later calls to hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
