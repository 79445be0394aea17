/*
 * Creates the customer service binding. The public constructor maps four ids into slots 1 to 4
 * with mapBindings. The private constructor casts those slots to the chat input panel, the emotion
 * panel, the RecyclerView and the StateView for the superclass. The remaining methods share
 * mDirtyFlags under the object's lock to track whether a rebind is scheduled. No view is ever
 * updated by executeBindings.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_customer_service, which has no variables: every view is found by its id, in a fixed
 * slot of the bindings array, and slot 0 is the root (tag "layout/fragment_customer_service_0").
 */
public class FragmentCustomerServiceBindingImpl extends FragmentCustomerServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This order must match the casts below: chat_input_panel is slot 1 and state_view is slot
        // 4.
        sViewsWithIds.put(com.star.moki.R.id.chat_input_panel, 1);
        sViewsWithIds.put(com.star.moki.R.id.emotion_panel, 2);
        sViewsWithIds.put(com.star.moki.R.id.recycler_view, 3);
        sViewsWithIds.put(com.star.moki.R.id.state_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentCustomerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 counts the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.star.moki.chat.panel.CustomerServiceInputPanel) bindings[1]
            , (com.star.moki.chat.panel.EmotionPanel) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (io.common.widget.state.StateView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag marks work as pending before requestRebind schedules the pass that
            // will later clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock keeps hasPendingBindings in step with the
            // latest invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
