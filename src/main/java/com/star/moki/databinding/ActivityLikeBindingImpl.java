/*
 * Concrete binding for activity_like that turns the inflated view tree into a slot array and hands
 * slots 1 to 6 to the base constructor as typed views. It keeps slot 0, the root, for itself. The
 * constructor then ties the binding to the root and calls invalidateAll. The dirty bit that call
 * sets is cleared again by executeBindings, and there are no variables or observed fields to
 * update in between.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_like, which has no variables: every view is found by its id, in a fixed
 * slot of the bindings array, and slot 0 is the root (tag "layout/activity_like_0").
 */
public class ActivityLikeBindingImpl extends ActivityLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array; for example R.id.state_view
        // goes to slot 5, which the constructor casts to StateView and passes as stateView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.star.moki.R.id.back, 1);
        sViewsWithIds.put(com.star.moki.R.id.coin, 2);
        sViewsWithIds.put(com.star.moki.R.id.list, 3);
        sViewsWithIds.put(com.star.moki.R.id.refresh, 4);
        sViewsWithIds.put(com.star.moki.R.id.state_view, 5);
        sViewsWithIds.put(com.star.moki.R.id.title, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is six id-mapped views plus the root in slot 0, so it must stay one more than the
        // highest slot number used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. Each cast must match the view class
        // used in the layout for that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (io.common.widget.state.StateView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root so that setRootTag can attach this binding to it
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit, 0x1, covers the whole layout because there are no per-variable flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
