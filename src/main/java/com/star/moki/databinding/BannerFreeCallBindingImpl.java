/*
 * Builds the free call banner binding from a view tree, with no variables or expressions. The
 * static table puts five view ids into slots 1 to 5, and the root goes in slot 0. The private
 * constructor casts each slot into the superclass fields, tags the root and calls invalidateAll.
 * executeBindings only clears the flag.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.ViewIds;

public class BannerFreeCallBindingImpl extends BannerFreeCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Left is slot 2 and center is slot 3, while the superclass lists center before left. The
        // private constructor pairs them by slot, not by argument order.
        sViewsWithIds.put(ViewIds.cl_free_call, 1);
        sViewsWithIds.put(ViewIds.iv_free_call_left, 2);
        sViewsWithIds.put(ViewIds.iv_free_call_center, 3);
        sViewsWithIds.put(ViewIds.iv_free_call_right, 4);
        sViewsWithIds.put(ViewIds.lottie_free_call, 5);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BannerFreeCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private BannerFreeCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // The root is reachable through rootView, so its tag is cleared through that field.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist here, so every id returns true without storing anything.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
