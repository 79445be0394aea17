/*
 * Resolves the incoming call layout's views into the fields of FragmentVideoIncomingCallBinding
 * and tracks whether a rebind is pending. Ten view ids are given slots 1 to 10 of the array that
 * mapBindings fills, and slot 0 holds the root ConstraintLayout. With no layout variables or
 * observed fields, the rebind cycle only sets a dirty flag in invalidateAll and clears it in
 * executeBindings.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ResourceIds;

public class FragmentVideoIncomingCallBindingImpl extends FragmentVideoIncomingCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.draggableContainer, 1);
        sViewsWithIds.put(ResourceIds.cover, 2);
        sViewsWithIds.put(ResourceIds.haveCall, 3);
        sViewsWithIds.put(ResourceIds.callWaitTip, 4);
        sViewsWithIds.put(ResourceIds.accept, 5);
        sViewsWithIds.put(ResourceIds.rejected, 6);
        sViewsWithIds.put(ResourceIds.connectContainer, 7);
        sViewsWithIds.put(ResourceIds.loading, 8);
        sViewsWithIds.put(ResourceIds.connecting, 9);
        sViewsWithIds.put(ResourceIds.refuse, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentVideoIncomingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 covers the ten id slots plus the root in slot 0. An id added to the
        // table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVideoIncomingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the fields, not the slots. For example, accept comes first as
        // bindings[5] because ResourceIds.accept was put at 5, while refuse, the CardView, is
        // bindings[10].
        super(bindingComponent, root, 0
            , (io.common.widget.roundview.RTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.star.moki.ui.widget.draggable.DraggableFrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's mapping tag, then records this binding as the tag of the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1L is the one bit this class sets.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing, as the layout has no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole binding pass. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
