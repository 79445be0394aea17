/*
 * Concrete binding for the adapter_area layout, whose root is a ConstraintLayout. The static table
 * assigns ivFlag, tvName and tvNumber to slots 1 to 3. mapBindings fills a four-slot array from
 * those ids plus the root in slot 0, and the constructor passes the slots up to the parent. No
 * variables or observed fields exist, so a rebind only clears the dirty flag.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class AdapterAreaBindingImpl extends AdapterAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivFlag, 1);
        sViewsWithIds.put(ViewIds.tvName, 2);
        // Slot indices here must match those cast in the private constructor and stay below 4, the
        // array size passed to mapBindings.
        sViewsWithIds.put(ViewIds.tvNumber, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout contentLayout;

    public AdapterAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is one slot for the root plus three id-mapped views. For example, adding a
        // fourth mapped view would need slot 4 and a size of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.contentLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings relied on to find the root layout.
        this.contentLayout.setTag(null);
        // Associates this binding with the root view for later lookup from that view.
        setRootTag(root);
        // Called last so the views are in place before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Updated under the lock because the flag may be read and written from different
                // threads. The rebind request follows after the lock is released.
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
            // Accepts any variable id without storing anything, since this layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
