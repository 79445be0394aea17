/*
 * Fills in the single-ImageView binding for its layout. The public constructor has mapBindings
 * collect a 2-slot array: slot 0 is the RFrameLayout root and slot 1 is the view with id
 * ResourceIds.image. The private constructor passes slot 1 to the parent and keeps the root. A
 * dirty-flag word tracks whether a rebind is pending, and executeBindings just clears it because
 * no expression values are applied.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class DialogImageGiftAnimBindingImpl extends DialogImageGiftAnimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] the private constructor reads as the ImageView.
        sViewsWithIds.put(ResourceIds.image, 1);
    }
    @NonNull
    private final io.common.widget.roundview.RFrameLayout rootLayout;

    public DialogImageGiftAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers the root at slot 0 and the image at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogImageGiftAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root must be an RFrameLayout, or this cast throws ClassCastException.
        this.rootLayout = (io.common.widget.roundview.RFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after clearing the root tag that mapBindings
        // matched on.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough to mean that everything must be rebound.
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
        synchronized(this) {
            // Nothing is bound, so this only marks the binding as up to date.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
