/*
 * Concrete binding for adapter_fix_text: mapBindings finds the root FrameLayout and the text view,
 * and the text view goes to the parent. The layout has no variables, so the only state is the
 * dirty flag. invalidateAll sets the flag and requests a rebind, and executeBindings resets it to
 * 0.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import io.common.widget.roundview.RTextView;

public class AdapterFixTextBindingImpl extends AdapterFixTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * content is mapped to slot 1, next to the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.content, 1);
    }

    /**
     * -1 at creation keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    public AdapterFixTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 2 slots: the root and content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id without storing the value; there is nothing to bind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AdapterFixTextBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 holds the view registered under ResourceIds.content, cast to RTextView.
        super(bindingComponent, root, 0, (RTextView)bindings[1]);
        this.mboundView0 = (FrameLayout)bindings[0];
        // The FrameLayout root is kept only so its tag can be cleared; setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
