/*
 * Concrete binding for adapter_gender_filter. mapBindings puts the ConstraintLayout root in slot 0
 * and five id-mapped views in slots 1 to 5, and the constructor hands all six to the parent. The
 * root is exposed as femaleContainer instead of a private field. With no variables, rebinding only
 * clears the dirty flag that invalidateAll set.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import io.common.widget.roundview.RTextView;

public class AdapterGenderFilterBindingImpl extends AdapterGenderFilterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots: imageView 1, tvContent 2, ivCoin 3, tvPlayerType 4, buttonFemale 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.imageView, 1);
        sViewsWithIds.put(ResourceIds.tvContent, 2);
        sViewsWithIds.put(ResourceIds.ivCoin, 3);
        sViewsWithIds.put(ResourceIds.tvPlayerType, 4);
        sViewsWithIds.put(ResourceIds.buttonFemale, 5);
    }

    /**
     * Nonzero from creation, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AdapterGenderFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 slots cover the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AdapterGenderFilterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // In the parent's parameter order the values are buttonFemale (slot 5), femaleContainer
        // (root, slot 0), imageView (1), ivCoin (3), tvContent (2) and tvPlayerType (4).
        super(bindingComponent, root, 0, (RTextView)bindings[5], (ConstraintLayout)bindings[0], (ImageView)bindings[1], (ImageView)bindings[3], (TextView)bindings[2], (TextView)bindings[4]);
        // femaleContainer is the root, so this clears the root's tag before setRootTag stores this
        // binding there.
        this.femaleContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
