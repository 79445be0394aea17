/*
 * Concrete binding for activity_web that finds the title bar, web view and progress bar by id and
 * passes them to the abstract parent. The layout declares no variables or observed fields, so
 * binding state is one dirty flag. invalidateAll sets the flag and asks the library to schedule a
 * rebind, and executeBindings only clears it again.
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

import app.resources.ResourceIds;

import com.star.moki.ui.TitleBar;

public class ActivityWebBindingImpl extends ActivityWebBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so titleView goes to 1, webView to 2 and progressBar to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.titleView, 1);
        sViewsWithIds.put(ResourceIds.webView, 2);
        sViewsWithIds.put(ResourceIds.progressBar, 3);
    }

    /**
     * Starts nonzero so a new binding reports pending work until its first executeBindings; 0
     * means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 4 must cover the root plus the three mapped ids, because the private
        // constructor reads slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * Only reports whether the flag is set: there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id and stores nothing, because this layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are cast by number, so if sViewsWithIds changes without a matching change here,
        // the casts throw ClassCastException.
        super(bindingComponent, root, 0, (ProgressBar)bindings[3], (TitleBar)bindings[1], (WebView)bindings[2]);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the root's tag, which mapBindings uses while it scans the tree; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
