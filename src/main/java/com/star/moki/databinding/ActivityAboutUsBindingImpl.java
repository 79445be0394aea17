/*
 * Concrete about-us binding: it locates the layout's views into a 15-slot array and hands them to
 * the base constructor by slot, and it tracks one included title binding. The layout binds no
 * variables of its own, so dirty flags only record a requested rebind or a title change.
 * executeBindings just clears them and forwards to the title binding.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import common.LayoutIds;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the included title layout; the array size must cover the
        // highest slot used below, 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_title"},
            new int[] {1},
            new int[] {LayoutIds.viewCommonTitle});
        // Maps each view id to its slot in the bindings array, e.g. tvVersion to 14, which the
        // private constructor then passes as the tvVersion argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ivMoki, 2);
        sViewsWithIds.put(ResourceIds.tvMoki, 3);
        sViewsWithIds.put(ResourceIds.tvTerms, 4);
        sViewsWithIds.put(ResourceIds.ivArrow1, 5);
        sViewsWithIds.put(ResourceIds.viewLine1, 6);
        sViewsWithIds.put(ResourceIds.tvPrivacyPolicy, 7);
        sViewsWithIds.put(ResourceIds.ivArrow2, 8);
        sViewsWithIds.put(ResourceIds.viewLine2, 9);
        sViewsWithIds.put(ResourceIds.tvCommunicate, 10);
        sViewsWithIds.put(ResourceIds.ivArrow3, 11);
        sViewsWithIds.put(ResourceIds.viewLine3, 12);
        sViewsWithIds.put(ResourceIds.tvSafety, 13);
        sViewsWithIds.put(ResourceIds.tvVersion, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field 0, the title binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (io.common.databinding.ViewCommonTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (io.common.widget.shape.view.ShapedImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Registering the title as contained routes its rebind requests through this binding.
        setContainedBinding(this.clTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag and setting the root tag let bind() find this binding from the
        // view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full rebind; it replaces the all-ones start value set by
                // the field initializer.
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
        // The layout declares no variables, so any id is reported as set without storing the
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.clTitle.setLifecycleOwner(lifecycleOwner);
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
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a title change raised during the delegated rebind leaves
            // a fresh flag.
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
