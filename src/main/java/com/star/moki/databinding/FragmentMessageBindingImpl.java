/*
 * Wires the eleven id'd views of an inflated fragmentMessage tree into FragmentMessageBinding, and
 * there are no binding expressions to run. mapBindings fills a 12-slot array from the static id
 * table, and the private constructor passes the cast slots up in parameter order. The constructor
 * ends by marking the binding dirty. mDirtyFlags is the only state and is accessed under a lock on
 * this: invalidateAll sets it, and executeBindings clears it.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from stateBar at 1 to viewPager at 11, and slot 0 is the root, hence the array
     * size of 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.stateBar, 1);
        sViewsWithIds.put(ResourceIds.title, 2);
        sViewsWithIds.put(ResourceIds.coins, 3);
        sViewsWithIds.put(ResourceIds.ivVip, 4);
        sViewsWithIds.put(ResourceIds.likeContainer, 5);
        sViewsWithIds.put(ResourceIds.likeRecyclerView, 6);
        sViewsWithIds.put(ResourceIds.indicatorGroup, 7);
        sViewsWithIds.put(ResourceIds.chatRB, 8);
        sViewsWithIds.put(ResourceIds.followRB, 9);
        sViewsWithIds.put(ResourceIds.logRB, 10);
        sViewsWithIds.put(ResourceIds.viewPager, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot order. chatRB from slot 8 comes
        // first, and title from slot 2 sits just before viewPager from slot 11.
        super(bindingComponent, root, 0
            , (io.common.widget.roundview.RRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (io.common.widget.roundview.RRadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (io.common.widget.shape.view.ShapedLinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (io.common.widget.roundview.RRadioButton) bindings[10]
            , (io.common.widget.StateBarView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and asks for a rebind.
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
        // Returns true from construction until executeBindings runs, because invalidateAll leaves
        // the flag nonzero.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
