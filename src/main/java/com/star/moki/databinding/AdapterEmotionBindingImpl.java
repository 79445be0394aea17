/*
 * Concrete binding for adapter_emotion, where the root view is the emoji image itself. No ids need
 * mapping, so mapBindings returns just the root. The dirty flag starts set; invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.expression.emoji.EmojiImageView;

public class AdapterEmotionBindingImpl extends AdapterEmotionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view besides the root is looked up; the root always takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public AdapterEmotionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One slot is enough, because the tree has no other mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
     * Every id is accepted and ignored, since no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AdapterEmotionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the root, so img and the binding's root view are the same object.
        super(bindingComponent, root, 0, (EmojiImageView)bindings[0]);
        // Clearing img's tag clears the root's tag, and setRootTag then stores this binding on
        // that same view.
        this.img.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
