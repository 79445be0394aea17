/*
 * Builds the concrete binding for adapter_recharge_recommend: it finds the layout's views once,
 * hands them to the base class, and tracks whether a rebind is pending. The static table maps each
 * view id to a slot in the array that mapBindings fills, with slot 0 holding the root. The private
 * constructor then casts each slot into the matching base-class argument. No variables or
 * observable fields are bound, so a rebind only clears the dirty flag.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

import io.common.widget.roundview.RTextView;

import resources.ViewIds;

public class AdapterRechargeRecommendBindingImpl extends AdapterRechargeRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be unique and below the 13 passed to mapBindings. For example,
        // ViewIds.call_number goes to slot 8, and bindings[8] is then cast to ShapeTextView and
        // passed as callNumber.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.discount, 1);
        sViewsWithIds.put(ViewIds.off, 2);
        sViewsWithIds.put(ViewIds.tv_price, 3);
        sViewsWithIds.put(ViewIds.coin, 4);
        sViewsWithIds.put(ViewIds.guide_bottom, 5);
        sViewsWithIds.put(ViewIds.shape1, 6);
        sViewsWithIds.put(ViewIds.shape2, 7);
        sViewsWithIds.put(ViewIds.call_number, 8);
        sViewsWithIds.put(ViewIds.shape3, 9);
        sViewsWithIds.put(ViewIds.shape4, 10);
        sViewsWithIds.put(ViewIds.shape5, 11);
        sViewsWithIds.put(ViewIds.minutes_price, 12);
    }
    /**
     * All bits start set, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll, which narrows the value to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public AdapterRechargeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterRechargeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero says no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ShapeTextView) bindings[8]
            , (RTextView) bindings[4]
            , (ShapeTextView) bindings[1]
            , (Guideline) bindings[5]
            , (ShapeTextView) bindings[12]
            , (ShapeTextView) bindings[2]
            , (ShapeTextView) bindings[6]
            , (ShapeTextView) bindings[7]
            , (ShapeTextView) bindings[9]
            , (ShapeTextView) bindings[10]
            , (ShapeTextView) bindings[11]
            , (TextView) bindings[3]
            );
        // Clears the tag on the root that mapBindings read. setRootTag then stores this binding on
        // the root, so it can be found again from the view.
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the reads in hasPendingBindings and the reset in executeBindings,
        // so a flag set here is not lost; requestRebind runs outside it.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are set here. The pass only marks the binding as up to date, so
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
