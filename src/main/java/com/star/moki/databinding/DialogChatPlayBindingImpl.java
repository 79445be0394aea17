/*
 * Fills the chat-play binding from an inflated view. The root layout goes in slot 0 of a
 * three-slot array, and the dice and truth views go in slots 1 and 2, as set by sViewsWithIds.
 * There are no variables or observed fields, so rebinding only toggles mDirtyFlags: invalidateAll
 * sets bit 0 and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.ViewIds;

public class DialogChatPlayBindingImpl extends DialogChatPlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.dice, 1);
        sViewsWithIds.put(ViewIds.truth, 2);
    }
    // views
    @NonNull
    private final io.common.widget.shape.view.ShapedLinearLayout mboundView0;

    public DialogChatPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogChatPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (io.common.widget.roundview.RTextView) bindings[1]
            , (io.common.widget.roundview.RTextView) bindings[2]
            );
        // The root is cast to ShapedLinearLayout, so the layout's root element must be that type
        // or construction throws ClassCastException.
        mboundView0 = (io.common.widget.shape.view.ShapedLinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than ORed, so any earlier value is discarded; the field
            // starts with all bits set.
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
