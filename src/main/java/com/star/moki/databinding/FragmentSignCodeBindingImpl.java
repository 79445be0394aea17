/*
 * Finds the sign-code layout's root ConstraintLayout and its six child views, and hands the
 * children to the abstract binding. There are no variables or observed fields, so the rebind cycle
 * only moves mDirtyFlags. invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings
 * reports that bit, and executeBindings clears it without touching any view.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class FragmentSignCodeBindingImpl extends FragmentSignCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 6 index the array that mapBindings returns. Slot 0 is the root, which is why the
     * size below is 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.phoneNumber, 1);
        sViewsWithIds.put(ViewIds.layoutCode, 2);
        sViewsWithIds.put(ViewIds.code, 3);
        sViewsWithIds.put(ViewIds.getCodeView, 4);
        sViewsWithIds.put(ViewIds.countDownView, 5);
        sViewsWithIds.put(ViewIds.next, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array comes back indexed by slot, so phoneNumber is bindings[1] and next is
        // bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order: code is
        // bindings[3] and countDownView is bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (io.common.widget.roundview.RTextView) bindings[4]
            , (io.common.widget.roundview.RLinearLayout) bindings[2]
            , (io.common.widget.roundview.RTextView) bindings[6]
            , (io.common.widget.roundview.RTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the inflation tag on the root, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so one rebind is scheduled. Its only effect is that hasPendingBindings
        // turns false once it runs.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the result is true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, under the same lock that invalidateAll writes them with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
