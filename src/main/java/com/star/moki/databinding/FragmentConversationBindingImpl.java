/*
 * Creates the conversation screen binding. One mapBindings pass fills fifteen slots: the root plus
 * fourteen views, covering a customer-service row, a system row, a RecyclerView, a StateView and
 * two RTextViews. These are handed to the superclass constructor in slot order. No variables are
 * stored and no fields are observed. Because of this, the binding's only state is mDirtyFlags,
 * which is guarded by the object's lock: construction marks it and requests a rebind, and
 * executeBindings resets it to zero.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_conversation, which has no variables: every view is found by its id, in a fixed
 * slot of the bindings array, and slot 0 is the root (tag "layout/fragment_conversation_0").
 */
public class FragmentConversationBindingImpl extends FragmentConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are numbered 1 to 14, and each number is the index the private constructor reads
        // for the matching cast. Inserting an id in the middle shifts every later slot.
        sViewsWithIds.put(com.star.moki.R.id.customerService, 1);
        sViewsWithIds.put(com.star.moki.R.id.customerServiceIcon, 2);
        sViewsWithIds.put(com.star.moki.R.id.customerServiceMessage, 3);
        sViewsWithIds.put(com.star.moki.R.id.customerServiceName, 4);
        sViewsWithIds.put(com.star.moki.R.id.customerServiceTime, 5);
        sViewsWithIds.put(com.star.moki.R.id.itemSystem, 6);
        sViewsWithIds.put(com.star.moki.R.id.recycler_view, 7);
        sViewsWithIds.put(com.star.moki.R.id.state_view, 8);
        sViewsWithIds.put(com.star.moki.R.id.systemIcon, 9);
        sViewsWithIds.put(com.star.moki.R.id.systemMessage, 10);
        sViewsWithIds.put(com.star.moki.R.id.systemName, 11);
        sViewsWithIds.put(com.star.moki.R.id.systemTime, 12);
        sViewsWithIds.put(com.star.moki.R.id.tvCustomerServiceUnread, 13);
        sViewsWithIds.put(com.star.moki.R.id.tvUnread, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root's slot 0 plus fourteen id slots, numbered 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. With none registered, onFieldChange is
        // never given a field to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (io.common.widget.state.StateView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (io.common.widget.roundview.RTextView) bindings[13]
            , (io.common.widget.roundview.RTextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding is registered on the root after the tag is cleared, so a later lookup from
        // the root view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses. requestRebind runs after the lock is
            // released and schedules executePendingBindings, which leads to executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: after construction the flags are 0x1, so this returns true. Once
            // executeBindings sets them to 0, it returns false until invalidateAll is called
            // again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, while nothing is stored or bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there is no expression to push into any view.
            mDirtyFlags = 0;
        }
    }
}
