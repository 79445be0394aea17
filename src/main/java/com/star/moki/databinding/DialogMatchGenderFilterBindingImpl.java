/*
 * Fills in the gender-filter binding from an inflated tree. The public constructor has mapBindings
 * build a 6-slot array: the ShapedLinearLayout root at slot 0 and five id-mapped views at slots 1
 * to 5. The private constructor passes those slots to the parent in the parent's parameter order,
 * which differs from slot order for the last two views. One dirty-flag word records whether a
 * rebind is pending; invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class DialogMatchGenderFilterBindingImpl extends DialogMatchGenderFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: back 1, filters 2, ivCoin 3, tvTotalCoins 4, recharge 5.
        sViewsWithIds.put(ResourceIds.back, 1);
        sViewsWithIds.put(ResourceIds.filters, 2);
        sViewsWithIds.put(ResourceIds.ivCoin, 3);
        sViewsWithIds.put(ResourceIds.tvTotalCoins, 4);
        sViewsWithIds.put(ResourceIds.recharge, 5);
    }
    @NonNull
    private final io.common.widget.shape.view.ShapedLinearLayout rootLayout;

    public DialogMatchGenderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus five id-mapped views; the largest slot used, 5, must stay below
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogMatchGenderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5], which is recharge, is passed before bindings[4], which is tvTotalCoins,
        // because the parent takes recharge first; swapping them would place each TextView in the
        // other's field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root must be a ShapedLinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (io.common.widget.shape.view.ShapedLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root after the tag mapBindings relied on has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit, which marks the whole binding as needing a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; the value is 0 only after executeBindings.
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
        // No values are applied, so this only resets the flag that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
