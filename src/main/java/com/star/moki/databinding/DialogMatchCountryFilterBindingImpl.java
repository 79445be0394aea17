/*
 * Fills in the country-filter binding from an inflated tree. The public constructor has
 * mapBindings produce a 4-slot array: the ShapedLinearLayout root at slot 0, then back, country
 * and confirm at the slots listed in sViewsWithIds. The private constructor reorders those slots
 * to match the parent's parameters. A dirty-flag word tracks whether a rebind is pending, and
 * executeBindings only clears it.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class DialogMatchCountryFilterBindingImpl extends DialogMatchCountryFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are back 1, country 2 and confirm 3; these must stay in step with the indices the
        // private constructor reads.
        sViewsWithIds.put(ResourceIds.back, 1);
        sViewsWithIds.put(ResourceIds.country, 2);
        sViewsWithIds.put(ResourceIds.confirm, 3);
    }
    @NonNull
    private final io.common.widget.shape.view.ShapedLinearLayout rootLayout;

    public DialogMatchCountryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMatchCountryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], which is confirm, comes before bindings[2], which is country, because the
        // parent takes back, confirm, country in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root must be a ShapedLinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (io.common.widget.shape.view.ShapedLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view once the root's layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding for rebinding, and requestRebind then schedules
                // executeBindings.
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
        // No values are applied, so a rebind only resets the pending state.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
