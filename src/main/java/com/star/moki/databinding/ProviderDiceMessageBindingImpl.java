/*
 * Concrete dice message holder. It maps the inflated view tree into an array by id, hands the two
 * child views to the parent class, and tracks pending work with a dirty-flag word. It binds no
 * variables or expressions, so a rebind only clears the flag.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ProviderDiceMessageBindingImpl extends ProviderDiceMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is the root, so with three
        // slots diceFrame lands at 1 and diceAnima at 2, the order the private constructor reads
        // them back in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.diceFrame, 1);
        sViewsWithIds.put(ResourceIds.diceAnima, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProviderDiceMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProviderDiceMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag records this holder on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll replaces the all-ones start
        // value of mDirtyFlags with 1 and requests a rebind.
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
    public void executeBindings() {
        // With nothing to bind, executing only resets the flag, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
