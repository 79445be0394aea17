/*
 * Concrete binding for the video unlock layout, whose root frame includes the unlock layout as a
 * nested binding. Each binding step is forwarded to that nested LayoutUnlockViewBinding:
 * invalidation, pending-binding checks, the lifecycle owner and execution. Callers therefore
 * manage only the outer binding, and the nested one follows it.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutVideoUnlockViewBindingImpl extends LayoutVideoUnlockViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records that the view at index 0, the root, contains a layout_unlock_view include whose
        // binding goes into slot 1 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_unlock_view"},
            new int[] {1},
            new int[] {res.LayoutIds.layout_unlock_view});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.star.moki.databinding.LayoutUnlockViewBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    public LayoutVideoUnlockViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root FrameLayout and index 1 holds the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutVideoUnlockViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.star.moki.databinding.LayoutUnlockViewBinding) bindings[1];
        // Registers this binding as the container of the included one, so the two are linked when
        // rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the nested binding, so both are marked dirty together.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer flag is not enough, because pending work in the nested binding still
        // counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes the same LifecycleOwner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // The outer layout has no expressions of its own, so execution only clears its flag and
        // then runs the nested binding.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
