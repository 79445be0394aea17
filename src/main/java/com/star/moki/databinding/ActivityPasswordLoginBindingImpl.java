/*
 * Concrete binding for activity_password_login that maps the inflated tree into a nine-slot array.
 * It passes slots 1 to 8 to the base constructor as typed views and keeps slot 0, the root
 * ConstraintLayout. The constructor links the binding to the root and calls invalidateAll to mark
 * it dirty. executeBindings just clears that mark, since there are no variables or observed fields
 * to bind.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_password_login, which has no variables: every view is found by its id, in a fixed
 * slot of the bindings array, and slot 0 is the root (tag "layout/activity_password_login_0").
 */
public class ActivityPasswordLoginBindingImpl extends ActivityPasswordLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must line up with the constructor's bindings indexes; for example
        // R.id.content_password maps to 3, and bindings[3] is cast to EditText and becomes
        // contentPassword.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.star.moki.R.id.area_view, 1);
        sViewsWithIds.put(com.star.moki.R.id.content_account, 2);
        sViewsWithIds.put(com.star.moki.R.id.content_password, 3);
        sViewsWithIds.put(com.star.moki.R.id.forgotPassword, 4);
        sViewsWithIds.put(com.star.moki.R.id.login, 5);
        sViewsWithIds.put(com.star.moki.R.id.password, 6);
        sViewsWithIds.put(com.star.moki.R.id.phone_number, 7);
        sViewsWithIds.put(com.star.moki.R.id.signUp, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityPasswordLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is eight id-mapped views plus the root in slot 0; any new id needs a slot below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityPasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. A cast that disagrees with the
        // layout's view class for that slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.star.moki.ui.AreaCheckView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping so setRootTag can attach this binding.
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
            // Stays true from construction until executeBindings runs, because invalidateAll
            // leaves the bit set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing anything, since the layout has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
