/*
 * Builds the check-in binding by collecting the ten id-bearing views and the root FrameLayout in a
 * single mapBindings pass, handing them to the abstract parent, and tracking one dirty flag.
 * Because nothing is bound, the flag only marks the span between invalidateAll scheduling a rebind
 * and executeBindings clearing it. Every read and write of the flag holds the instance lock.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ActivityCheckInBindingImpl extends ActivityCheckInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 through 10 to the ids, leaving slot 0 for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ivTop, 1);
        sViewsWithIds.put(ResourceIds.tvTotalCoins, 2);
        sViewsWithIds.put(ResourceIds.checkIn01, 3);
        sViewsWithIds.put(ResourceIds.checkIn02, 4);
        sViewsWithIds.put(ResourceIds.checkIn03, 5);
        sViewsWithIds.put(ResourceIds.checkIn04, 6);
        sViewsWithIds.put(ResourceIds.checkIn05, 7);
        sViewsWithIds.put(ResourceIds.checkIn06, 8);
        sViewsWithIds.put(ResourceIds.checkIn07, 9);
        sViewsWithIds.put(ResourceIds.checkInFL, 10);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 11 covers the ten mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was mapped to. For example, checkIn01 comes from
        // bindings[3] and ivTop from bindings[1]. The order follows the parent's parameters, not
        // the slot numbers.
        super(bindingComponent, root, 0
            , (io.common.widget.shape.view.ShapedFrameLayout) bindings[3]
            , (io.common.widget.shape.view.ShapedFrameLayout) bindings[4]
            , (io.common.widget.shape.view.ShapedFrameLayout) bindings[5]
            , (io.common.widget.shape.view.ShapedFrameLayout) bindings[6]
            , (io.common.widget.shape.view.ShapedFrameLayout) bindings[7]
            , (io.common.widget.shape.view.ShapedFrameLayout) bindings[8]
            , (io.common.widget.shape.view.ShapedFrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root FrameLayout sits in slot 0. Its tag is cleared so the marker used during
        // mapping does not remain on it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value, including 0x1, makes hasPendingBindings return true until
        // executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings to run later rather than now.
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
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole effect of this method; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
