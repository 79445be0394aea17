/*
 * Binds the views of an inflated dialog layout for the data binding library. The public
 * constructor has mapBindings walk the view tree into a 10-slot array. Slot 0 holds the root
 * ConstraintLayout, and slots 1 to 9 hold the views whose ids appear in sViewsWithIds. The private
 * constructor hands those slots to the parent in the parent's parameter order. One dirty-flag word
 * records whether a rebind is pending: invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it because no expression values are bound here.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class DialogFirstRechargeBindingImpl extends DialogFirstRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for the includes table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the private constructor must
        // read the same indices; for example ResourceIds.buy goes to slot 4, and bindings[4] is
        // passed as the second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.bk, 1);
        sViewsWithIds.put(ResourceIds.subtitle, 2);
        sViewsWithIds.put(ResourceIds.close, 3);
        sViewsWithIds.put(ResourceIds.buy, 4);
        sViewsWithIds.put(ResourceIds.price, 5);
        sViewsWithIds.put(ResourceIds.valueTip, 6);
        sViewsWithIds.put(ResourceIds.pay, 7);
        sViewsWithIds.put(ResourceIds.valueText, 8);
        sViewsWithIds.put(ResourceIds.tvValue, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogFirstRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus nine id-mapped views in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFirstRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange returning
        // false; the view arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (io.common.widget.shape.view.ShapedFrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.star.moki.ui.widget.TextView2) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to recognize the layout root; setRootTag then stores
        // this binding on the root view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a single bit already means everything must be
                // rebound.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a rebind only clears the pending state, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
