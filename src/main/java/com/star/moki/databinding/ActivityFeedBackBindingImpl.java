/*
 * Connects the feedback screen's inflated view tree to the typed fields of ActivityFeedBackBinding
 * and keeps the included title binding in step with it. The static tables tell mapBindings which
 * array slot each view goes into. The private constructor casts those slots into the superclass
 * fields, adopts the title binding as a child and schedules a first rebind. mDirtyFlags, changed
 * only under the instance lock, records pending work. Invalidation, pending checks, lifecycle
 * changes and execution are each passed on to the title binding.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import commonresources.CommonLayoutIds;
import app.resources.ResourceIds;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: slot 0 is the root LinearLayout, slot 1 the included title binding, and
        // slots 2 to 10 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // For the layout in slot 0, registers one include tagged view_common_title, inflated from
        // CommonLayoutIds.viewCommonTitle, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {CommonLayoutIds.viewCommonTitle});
        // Maps a view id to its slot so mapBindings can place views that carry only an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.tvContentLabel, 2);
        sViewsWithIds.put(ResourceIds.etContent, 3);
        sViewsWithIds.put(ResourceIds.tvContentCount, 4);
        sViewsWithIds.put(ResourceIds.tvPictureLabel, 5);
        sViewsWithIds.put(ResourceIds.tvPictureCount, 6);
        sViewsWithIds.put(ResourceIds.recyclerView, 7);
        sViewsWithIds.put(ResourceIds.tvContactLabel, 8);
        sViewsWithIds.put(ResourceIds.etContact, 9);
        sViewsWithIds.put(ResourceIds.tvSubmit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; clTitle is local field 0. Arguments follow
        // the superclass parameter order, not slot order: etContact is slot 9 and etContent slot
        // 3. A swapped index casts the wrong view or throws ClassCastException.
        super(bindingComponent, root, 1
            , (io.common.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Adopts the title binding as a child, so its rebinds are driven from this binding.
        setContainedBinding(this.clTitle);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for no variable; setting it only makes mDirtyFlags non-zero,
                // so a rebind counts as pending.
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
        // Pending work inside the included title also counts as pending here.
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
        switch (fieldId) {
            // Field id 0 is the library's id for a change to all properties. It sets flag 0 (0x1),
            // and returning true asks for a rebind. Other field ids are ignored.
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
            // Flags are cleared under the lock before any work runs, so a change that arrives
            // during execution sets fresh flags for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings from here, because it was adopted as a child.
        executeBindingsOn(clTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
