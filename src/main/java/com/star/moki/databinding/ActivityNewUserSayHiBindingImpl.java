/*
 * Concrete binding for activity_new_user_say_hi that maps the inflated tree into a six-slot array.
 * It passes slots 1 to 5 to the base constructor in order: an ImageView, a LinearLayout, a
 * RecyclerView and two TextViews. It keeps slot 0, the root ConstraintLayout. The constructor ties
 * the binding to the root and calls invalidateAll, which sets the dirty bit. executeBindings
 * clears the bit without evaluating anything, because the layout has no variables or observed
 * fields.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_new_user_say_hi, which has no variables: every view is found by its id, in a fixed
 * slot of the bindings array, and slot 0 is the root (tag "layout/activity_new_user_say_hi_0").
 */
public class ActivityNewUserSayHiBindingImpl extends ActivityNewUserSayHiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot must equal the index read in the constructor; for example
        // R.id.llSayHiRefresh maps to 2, and bindings[2] is cast to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.star.moki.R.id.iv_close, 1);
        sViewsWithIds.put(com.star.moki.R.id.llSayHiRefresh, 2);
        sViewsWithIds.put(com.star.moki.R.id.recycler_view, 3);
        sViewsWithIds.put(com.star.moki.R.id.tvSayHi, 4);
        sViewsWithIds.put(com.star.moki.R.id.tv_title, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityNewUserSayHiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is five id-mapped views plus the root in slot 0, so it must grow with any new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityNewUserSayHiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 matches onFieldChange never reporting a change. Each cast has to match
        // the view class declared in the layout or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that located the root during mapping; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, which is why the
        // dirty bit stays set until then.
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
        // Any variable id is accepted and ignored, because the layout declares no variables.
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
