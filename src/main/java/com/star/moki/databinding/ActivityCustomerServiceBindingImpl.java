/*
 * Builds the customer-service binding by locating its five id-bearing views and the root
 * LinearLayout with a single mapBindings call and passing them to the abstract parent. One
 * lock-guarded dirty flag marks a rebind as pending from invalidateAll until executeBindings
 * clears it; no view values are ever written.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ActivityCustomerServiceBindingImpl extends ActivityCustomerServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 through 5, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.back, 1);
        sViewsWithIds.put(ResourceIds.head, 2);
        sViewsWithIds.put(ResourceIds.headBottomSpace, 3);
        sViewsWithIds.put(ResourceIds.tvTitle, 4);
        sViewsWithIds.put(ResourceIds.fragmentContent, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 is the five mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads its id's slot. For example, back comes from bindings[1] and
        // fragmentContent from bindings[5], in the parent's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (io.common.widget.CircleImageView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (io.common.widget.roundview.RTextView) bindings[4]
            );
        // The root LinearLayout is in slot 0. Clearing its tag removes the marker used during
        // mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so a later bind on it finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value 0x1 keeps hasPendingBindings true until executeBindings runs.
        synchronized(this) {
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
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is all this method does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
