/*
 * Builds the authentication binding from a view tree and keeps its included title binding in step
 * with it. The static tables tell mapBindings where each view lands in a nine-slot array: slot 0
 * is the root LinearLayout, slot 1 the included title layout and slots 2 to 8 the views found by
 * id. The private constructor casts those slots into the parent's fields. One mDirtyFlags word,
 * guarded by synchronized(this), records pending work: invalidateAll and onChangeClTitle set bits,
 * hasPendingBindings reads them, and executeBindings clears them and runs the title binding.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import commonresources.CommonLayoutIds;
import resources.ViewIds;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine matches the slot count given to mapBindings; the include is declared under slot 0,
        // the root, and is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {CommonLayoutIds.viewCommonTitle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv, 2);
        sViewsWithIds.put(ViewIds.tvHint, 3);
        sViewsWithIds.put(ViewIds.ivDivisionLine, 4);
        sViewsWithIds.put(ViewIds.llExclusive, 5);
        sViewsWithIds.put(ViewIds.llExposure, 6);
        sViewsWithIds.put(ViewIds.llMessage, 7);
        sViewsWithIds.put(ViewIds.btnNext, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, so clTitle can be tracked as local field 0 in
        // onFieldChange. Slots follow the table above: ViewIds.tvHint was put at 3, so bindings[3]
        // becomes tvHint.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (io.common.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the title as contained makes its rebind requests go through this binding.
        this.setContainedBinding(this.clTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then the root is tagged with this binding so later lookups on
        // that view find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the title as changed; fieldId 0 is the whole-object change,
                    // and any other field id is ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(clTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
