/*
 * Backs the cancel-recommend dialog layout. The public constructor maps the inflated root into a
 * four-slot array: slot 0 holds the root layout and slots 1 to 3 hold the views listed in
 * sViewsWithIds. It then passes the typed views to the superclass. The layout has no variables or
 * observed fields, so rebinding only records that a pass is due: invalidateAll marks it and
 * requests a rebind, and executeBindings clears the mark without touching any view.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.ViewIds;

public class DialogCancelRecommendBindingImpl extends DialogCancelRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view ID to its slot in the mapped array, and these slots must match
        // the indexes the private constructor casts.
        sViewsWithIds.put(ViewIds.userAvatar, 1);
        sViewsWithIds.put(ViewIds.recommendBT, 2);
        sViewsWithIds.put(ViewIds.cancel, 3);
    }
    // views
    @NonNull
    private final io.common.widget.shape.view.ShapedLinearLayout mboundView0;

    public DialogCancelRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is one root slot plus the three mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCancelRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (io.common.widget.roundview.RTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        mboundView0 = (io.common.widget.shape.view.ShapedLinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; it keeps hasPendingBindings true until executeBindings
            // resets it.
            mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
