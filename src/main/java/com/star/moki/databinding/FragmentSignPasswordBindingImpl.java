/*
 * Finds the sign-password layout's root ConstraintLayout and four child views, and passes the
 * children to the abstract binding. There is no data to bind, so mDirtyFlags is the only shared
 * state. invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings is true while it is
 * set, and executeBindings just resets it to 0.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class FragmentSignPasswordBindingImpl extends FragmentSignPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns the four child ids to slots 1 to 4. Slot 0 stays for the root, giving the array size
     * 5 below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.password, 1);
        sViewsWithIds.put(ViewIds.layoutPassword, 2);
        sViewsWithIds.put(ViewIds.contentPassword, 3);
        sViewsWithIds.put(ViewIds.next, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSignPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: contentPassword is bindings[3], layoutPassword
        // bindings[2], next bindings[4] and password bindings[1]. Swapping two indices would cast
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (io.common.widget.roundview.RFrameLayout) bindings[2]
            , (io.common.widget.roundview.RTextView) bindings[4]
            , (io.common.widget.roundview.RTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's inflation tag, then setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one rebind; after it runs, hasPendingBindings turns false.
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
        // The local field count passed to the superclass is 0, so there is no observed field whose
        // change could need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing; every variableId gives true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no view to update, a rebind only resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
