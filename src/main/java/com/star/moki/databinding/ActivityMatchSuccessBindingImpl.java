/*
 * Concrete binding for activity_match_success that collects the layout's views into a ten-slot
 * array. It passes slots 1 to 9 to the base constructor in parameter order and keeps slot 0, the
 * root ConstraintLayout. The constructor links the binding to the root and calls invalidateAll to
 * set the dirty bit. executeBindings clears that bit, and it has no expressions to evaluate.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_match_success, which has no variables: every view is found by its id, in a fixed
 * slot of the bindings array, and slot 0 is the root (tag "layout/activity_match_success_0").
 */
public class ActivityMatchSuccessBindingImpl extends ActivityMatchSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indexes read in the constructor; for example
        // R.id.genderIV maps to 7, and bindings[7] is cast to ImageView and becomes genderIV.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.star.moki.R.id.age, 1);
        sViewsWithIds.put(com.star.moki.R.id.avatar, 2);
        sViewsWithIds.put(com.star.moki.R.id.country_iv, 3);
        sViewsWithIds.put(com.star.moki.R.id.country_name, 4);
        sViewsWithIds.put(com.star.moki.R.id.cover, 5);
        sViewsWithIds.put(com.star.moki.R.id.followAdd, 6);
        sViewsWithIds.put(com.star.moki.R.id.genderIV, 7);
        sViewsWithIds.put(com.star.moki.R.id.nickname, 8);
        sViewsWithIds.put(com.star.moki.R.id.timeTV, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityMatchSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is nine id-mapped views plus the root in slot 0; adding an id above requires raising
        // this count to cover its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMatchSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view class in the layout for that slot throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (io.common.widget.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that identified the root during mapping; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has run after the constructor's
            // invalidateAll, because the field starts non-zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, as this layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
