/*
 * Builds the community-guidelines binding from an inflated view. A three-slot mapping puts the
 * root ShapedLinearLayout in slot 0, the guidelines content in slot 1 and the accept view in slot
 * 2. With no variables or observed fields, the rebind cycle only tracks mDirtyFlags: invalidateAll
 * sets bit 0 and requests a rebind, and executeBindings clears it.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.ViewIds;

public class DialogCommunityGuidelinesBindingImpl extends DialogCommunityGuidelinesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Content gets slot 1 and accept gets slot 2, but the base constructor takes accept first,
        // so the casts below read bindings[2] before bindings[1].
        sViewsWithIds.put(ViewIds.guidelinesContent, 1);
        sViewsWithIds.put(ViewIds.accept, 2);
    }
    // views
    @NonNull
    private final io.common.widget.shape.view.ShapedLinearLayout mboundView0;

    public DialogCommunityGuidelinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCommunityGuidelinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        mboundView0 = (io.common.widget.shape.view.ShapedLinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        mboundView0.setTag(null);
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
