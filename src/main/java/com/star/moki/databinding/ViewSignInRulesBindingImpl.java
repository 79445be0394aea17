/*
 * Concrete binding for the view_sign_in_rules layout. At construction, mapBindings walks the tree
 * and fills a ten-slot array using the static id table, with slot 0 for the root LinearLayout; the
 * constructor then hands slots 1 to 9 to the parent in its parameter order. The layout has no
 * variables or observable fields, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a single bit.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ViewSignInRulesBindingImpl extends ViewSignInRulesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps each view id to its slot in the bindings array handed to the constructor.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_tag1, 1);
        sViewsWithIds.put(ViewIds.tv_hint1, 2);
        sViewsWithIds.put(ViewIds.tv_tag2, 3);
        sViewsWithIds.put(ViewIds.tv_hint2, 4);
        sViewsWithIds.put(ViewIds.tv_tag3, 5);
        sViewsWithIds.put(ViewIds.tv_hint3, 6);
        sViewsWithIds.put(ViewIds.tv_tag4, 7);
        sViewsWithIds.put(ViewIds.tv_hint4, 8);
        sViewsWithIds.put(ViewIds.btn_got_it, 9);
    }
    @NonNull
    private final android.widget.LinearLayout boundRoot;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ViewSignInRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array sized 10: slot 0 is the root and slots 1 to 9 follow the id
        // table above, so for example tv_hint2 lands in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewSignInRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch; the slot
        // indexes match the id table, for example bindings[9] for btn_got_it goes to the btnGotIt
        // parameter.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker the inflated layout carried, so it can hold
        // the binding tag set next.
        this.boundRoot.setTag(null);
        // Tags the root with this binding so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which may be written by one thread and cleared by
        // executeBindings on another.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so nothing is stored, yet true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so executing only clears the pending flag, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
