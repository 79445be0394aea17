/*
 * Binds the match screen layout. A static table gives each view that has an id a slot. The
 * framework's mapBindings fills a 14-entry array from the root view, and the constructor hands
 * those slots to the superclass as typed view fields. No bindable values are declared, so the
 * dirty flag only records that a first pass is pending, and executeBindings clears it without
 * changing any view.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import app.resources.ResourceIds;

public class FragmentMatchBindingImpl   extends FragmentMatchBinding    {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 are keyed by view id, and slot 0 is left for the root, which the
        // constructor reads from bindings[0]. Each number here must match the index cast into the
        // same view type in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.stateBar, 1);
        sViewsWithIds.put(ResourceIds.topImage, 2);
        sViewsWithIds.put(ResourceIds.titleImage, 3);
        sViewsWithIds.put(ResourceIds.radarContainer, 4);
        sViewsWithIds.put(ResourceIds.radar, 5);
        sViewsWithIds.put(ResourceIds.numberView, 6);
        sViewsWithIds.put(ResourceIds.actionContainer, 7);
        sViewsWithIds.put(ResourceIds.optionContainer, 8);
        sViewsWithIds.put(ResourceIds.contentLayout, 9);
        sViewsWithIds.put(ResourceIds.guideline, 10);
        sViewsWithIds.put(ResourceIds.bottomButton, 11);
        sViewsWithIds.put(ResourceIds.bottomText, 12);
        sViewsWithIds.put(ResourceIds.bottomImage, 13);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 14 is one more than the highest slot, 13, so that index 0 can hold the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (io.common.widget.shape.view.ShapedFrameLayout) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (io.common.widget.shape.view.ShapedFrameLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.star.moki.ui.NumberView) bindings[6]
                , (com.star.moki.ui.widget.RadarView) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
                , (io.common.widget.shape.view.ShapedFrameLayout) bindings[8]
                , (com.star.moki.match.view.GuideConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (io.common.widget.StateBarView) bindings[1]
                );
        // Clears the root's tag before setRootTag stores this binding on the root view, which lets
        // a later bind call on the same view find it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding ever sets, and executeBindings zeroes it
                // again.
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
        // Stores nothing and returns true for every variable id, whatever the value passed.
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
            // No view reads a bound value, so a pass only zeroes the flags, and hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
