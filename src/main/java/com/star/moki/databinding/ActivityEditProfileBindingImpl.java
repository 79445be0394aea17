/*
 * Builds the edit-profile binding by mapping the inflated view tree into a fixed array of 15 slots
 * and passing each slot, cast, to the parent constructor. Two static tables drive the mapping: one
 * says slot 1 hosts the common title include whose binding lands in slot 2, the other maps twelve
 * view ids to slots 3 through 14. A bit mask guarded by the instance lock records pending work.
 * invalidateAll and title changes set bits, hasPendingBindings reads them along with the title's
 * state, and executeBindings clears them and then runs the title's own bindings. The layout
 * declares no variables of its own.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.commonresources.CommonLayoutIds;

import app.resources.ResourceIds;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 15 covers indexes 0 to 14; the include entry says the view at slot 1 contains
        // one view_common_title layout whose binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_common_title"},
            new int[] {2},
            new int[] {CommonLayoutIds.view_common_title});
        // Each id is paired with the array index the constructor reads, e.g. ResourceIds.tvSave
        // goes to 14 and becomes the tvSave argument via bindings[14]; the two tables and the
        // casts must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.recyclerView, 3);
        sViewsWithIds.put(ResourceIds.tvHint, 4);
        sViewsWithIds.put(ResourceIds.clUserName, 5);
        sViewsWithIds.put(ResourceIds.tvUserNameHint, 6);
        sViewsWithIds.put(ResourceIds.tvName, 7);
        sViewsWithIds.put(ResourceIds.clUserGender, 8);
        sViewsWithIds.put(ResourceIds.tvUserGenderHint, 9);
        sViewsWithIds.put(ResourceIds.tvGender, 10);
        sViewsWithIds.put(ResourceIds.clUserAge, 11);
        sViewsWithIds.put(ResourceIds.tvUserAgeHint, 12);
        sViewsWithIds.put(ResourceIds.tvAge, 13);
        sViewsWithIds.put(ResourceIds.tvSave, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slots 0 and 1 hold the scroll root and the linear container, which carry no id and so have
     * no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, filling the array from tags, the id table and the include
        // table before the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for the included title binding.
        super(bindingComponent, root, 1
            , (io.common.databinding.ViewCommonTitleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Registering the title as a contained binding lets its changes reach onFieldChange with
        // local field id 0.
        this.setContainedBinding(this.clTitle);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags left on the mapped views keeps them from being mistaken for binding
        // markers later; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; assigning rather than OR-ing drops the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated too, so a full refresh reaches its views as well.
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
        // Pending work in the included title counts as pending here even when this mask is 0.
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
        // Passed down so the title binding observes with the same lifecycle as the outer layout.
        clTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title; any other id reports no change.
                return onChangeClTitle((io.common.databinding.ViewCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClTitle(io.common.databinding.ViewCommonTitleBinding ClTitle, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0x1 records that the title changed, making hasPendingBindings
                    // true until executeBindings runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before work starts, so a change arriving during
            // execution sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // No own expressions exist, so executing just means running the title binding's pending
        // bindings.
        executeBindingsOn(clTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
