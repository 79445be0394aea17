/*
 * Concrete sign-up binding. The static table maps the back and viewPager ids to slots 1 and 2, and
 * mapBindings fills a three-slot array with the root ConstraintLayout in slot 0. The constructor
 * passes those views up to the parent class. There are no variables or observed fields, so the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import res.ViewIds;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices read in the private constructor and stay below
        // the array size passed to mapBindings.
        sViewsWithIds.put(ViewIds.back, 1);
        sViewsWithIds.put(ViewIds.viewPager, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout contentLayout;

    public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers slot 0 for the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the base class watches no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.contentLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from this root layout, so the view no longer
        // carries it.
        this.contentLayout.setTag(null);
        // Records the binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer, so the flag ends at 1 and a rebind is requested as
        // soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag against concurrent access. requestRebind is called
                // after the lock is released.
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
        boolean variableSet = true;
            // Every variable id is reported as accepted, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only marks the state clean, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
