/*
 * Builds the call game dialog binding from its view tree, with nothing to bind. The static table
 * puts back, guide_top, answers and count_down_time into slots 1 to 4. The ShapedConstraintLayout
 * root at slot 0 has no field in the superclass, so it is kept in the private mboundView0. The
 * private constructor ends with invalidateAll, and executeBindings just clears that flag.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.ViewIds;

public class DialogCallGameBindingImpl extends DialogCallGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.back, 1);
        sViewsWithIds.put(ViewIds.guide_top, 2);
        sViewsWithIds.put(ViewIds.answers, 3);
        sViewsWithIds.put(ViewIds.count_down_time, 4);
    }

    // views
    @NonNull
    private final io.common.widget.shape.view.ShapedConstraintLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogCallGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private DialogCallGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // answers is slot 3 but the first view argument. Each cast must match both its slot and
        // its parameter type, or a ClassCastException follows.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (io.common.widget.roundview.RTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
        );
        // The root must be a ShapedConstraintLayout, or this cast fails.
        this.mboundView0 = (io.common.widget.shape.view.ShapedConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones and after every view field
        // is set, and replaces the flags with 1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Nothing is stored here, and every id returns true.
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
