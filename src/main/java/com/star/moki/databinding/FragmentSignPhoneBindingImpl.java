/*
 * Finds the sign-phone layout's root ConstraintLayout and five child views, and passes the
 * children to the abstract binding. With no variables or observed fields, mDirtyFlags is the only
 * state. invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports the bit, and
 * executeBindings clears it without changing any view.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class FragmentSignPhoneBindingImpl extends FragmentSignPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the five child ids slots 1 to 5. Slot 0 is the root, hence the array size 6 below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.phoneNumber, 1);
        sViewsWithIds.put(ViewIds.phone, 2);
        sViewsWithIds.put(ViewIds.areaView, 3);
        sViewsWithIds.put(ViewIds.contentAccount, 4);
        sViewsWithIds.put(ViewIds.next, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSignPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order: areaView is bindings[3] and
        // contentAccount is bindings[4], not slot 1 and 2.
        super(bindingComponent, root, 0
            , (com.star.moki.ui.AreaCheckView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (io.common.widget.roundview.RTextView) bindings[5]
            , (io.common.widget.roundview.RLinearLayout) bindings[2]
            , (io.common.widget.roundview.RTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's inflation tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; hasPendingBindings stays true until executeBindings
        // runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the field count passed up is 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds nothing; returns true whatever variableId is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll uses, so the two never race
            // on the value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
