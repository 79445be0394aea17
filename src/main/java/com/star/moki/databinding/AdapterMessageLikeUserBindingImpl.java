/*
 * Builds the liked-user binding from an inflated FrameLayout root, placing the avatar and dot
 * views into slots 1 and 2 and passing them to the parent. No variables are bound, so the only
 * state is the dirty flag. invalidateAll sets that flag and requests a rebind, and executeBindings
 * clears it.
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

import io.common.widget.shape.view.ShapedImageView;
import io.common.widget.shape.view.ShapedView;

public class AdapterMessageLikeUserBindingImpl extends AdapterMessageLikeUserBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the constructor reads: avatar from 1, dot from 2.
        sViewsWithIds.put(ResourceIds.avatar, 1);
        sViewsWithIds.put(ResourceIds.dot, 2);
    }
    
    // views
    @NonNull
    private final FrameLayout rootLayout;
    
    private long mDirtyFlags = -1L;
    
    public AdapterMessageLikeUserBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks for 3 slots: the root plus two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private AdapterMessageLikeUserBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ShapedImageView) bindings[1], (ShapedView) bindings[2]);
        // Slot 0 holds the root; a root that is not a FrameLayout fails here with
        // ClassCastException.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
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
            // Nonzero from construction until the next executeBindings; the initial -1 and the 1
            // from invalidateAll both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
