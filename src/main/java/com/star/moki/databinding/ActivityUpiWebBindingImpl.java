/*
 * Concrete binding for the activity_upi_web layout, whose root is a LinearLayout. webView is
 * mapped to slot 1 and progressBar to slot 2, and mapBindings fills a three-slot array from those
 * ids with the root in slot 0. The constructor then passes the slots to the parent in the parent's
 * own parameter order. With no variables or observed fields, the dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ActivityUpiWebBindingImpl extends ActivityUpiWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.webView, 1);
        sViewsWithIds.put(ViewIds.progressBar, 2);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;

    public ActivityUpiWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is one root slot plus the two mapped ids, so it must grow whenever an id is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUpiWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes progressBar before webView, so slot 2 is read before slot 1. Swapping
        // them would cast a WebView to ProgressBar and fail.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (WebView) bindings[1]
            );
        this.contentLayout = (LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to identify the root layout.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, overriding the all-bits initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always returns true, without storing the value or checking the id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated here, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
