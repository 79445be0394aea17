/*
 * Builds the edit-user-name binding by mapping the inflated tree into five slots. The root
 * LinearLayout is slot 0, the common title include's binding is slot 1, and the edit text, counter
 * and save views are slots 2 to 4. Each slot is cast into the parent constructor's arguments. A
 * lock-guarded bit mask tracks pending work: invalidateAll sets 0x2, a title change sets 0x1, and
 * executeBindings clears it and then runs only the title's bindings, because the layout has no
 * variables of its own.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.commonresources.CommonLayoutIds;

import app.resources.ResourceIds;

public class ActivityEditUserNameBindingImpl extends ActivityEditUserNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots span indexes 0 to 4; the include is declared on slot 0, the root itself, and
        // its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {CommonLayoutIds.view_common_title});
        // e.g. ResourceIds.edittext is stored at 2, which the constructor reads as bindings[2] for
        // the edittext argument; the table and the casts must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.edittext, 2);
        sViewsWithIds.put(ResourceIds.tvCount, 3);
        sViewsWithIds.put(ResourceIds.tvSave, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (io.common.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Makes the title binding report its changes to this binding as local field 0.
        this.setContainedBinding(this.clTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding there, so
        // bind(view) can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial mask with the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        clTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title still makes the whole binding pending.
        if (clTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClTitle((io.common.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClTitle(io.common.databinding.ViewCommonTitleBinding ClTitle, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the title as changed until the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first under the lock means a change during execution leaves a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
