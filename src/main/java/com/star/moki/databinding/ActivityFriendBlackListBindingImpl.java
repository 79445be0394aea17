/*
 * Fills ActivityFriendBlackListBinding's fields from an inflated view tree and keeps the included
 * title binding in step with it. The include table and id table tell mapBindings where each view
 * and the title binding go. The private constructor casts the slots, adopts the title as a child
 * and schedules a first rebind. mDirtyFlags, guarded by the instance lock, records pending work.
 * Invalidation, pending checks, lifecycle owner and execution are also applied to the title
 * binding.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import commonresources.CommonLayoutIds;
import app.resources.ResourceIds;

public class ActivityFriendBlackListBindingImpl extends ActivityFriendBlackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root LinearLayout at 0, the title binding at 1, and the three id-mapped
        // views at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Registers for slot 0 one include tagged view_common_title, inflated from
        // CommonLayoutIds.viewCommonTitle, whose binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {CommonLayoutIds.viewCommonTitle});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.refreshLayout, 2);
        sViewsWithIds.put(ResourceIds.recyclerView, 3);
        sViewsWithIds.put(ResourceIds.stateView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ActivityFriendBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFriendBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for clTitle. Arguments follow the superclass parameter
        // order: recyclerView is slot 3 and refreshLayout slot 2.
        super(bindingComponent, root, 1
            , (io.common.databinding.ViewCommonTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (io.common.widget.state.StateView) bindings[4]
            );
        // Without this, the title binding would schedule its own rebinds instead of running inside
        // this binding's pass.
        setContainedBinding(this.clTitle);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) names no variable; it only makes the dirty flags non-zero so a
                // rebind is pending. The title is invalidated on its own line.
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
        // The result is also true when only the title binding has pending work.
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
        // The title gets the same lifecycle owner as this binding.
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
        switch (fieldId) {
            // Field id 0, the library's id for all properties, sets flag 0 (0x1) and returns true
            // to ask for a rebind. Any other field id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first, under the lock, lets a change made during execution set new flags
            // for the next pass.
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
