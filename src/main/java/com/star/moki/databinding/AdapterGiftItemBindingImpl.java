/*
 * Builds the gift item binding from an inflated LinearLayout by collecting its image, name and
 * expiry views into a four-slot array and passing them to the parent fields. No variables or
 * observable fields are bound. invalidateAll sets a single dirty bit and requests a rebind, and
 * executeBindings only clears it, so hasPendingBindings is true just between those two calls.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import io.common.widget.roundview.RTextView;

public class AdapterGiftItemBindingImpl extends AdapterGiftItemBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table: image goes to slot 1, gift_name to 2, expire_time to 3. The
        // constructor reads the slots by these same numbers, so changing one means changing both.
        sViewsWithIds.put(ResourceIds.image, 1);
        sViewsWithIds.put(ResourceIds.gift_name, 2);
        sViewsWithIds.put(ResourceIds.expire_time, 3);
    }
    
    // views
    @NonNull
    private final LinearLayout rootLayout;
    
    private long mDirtyFlags = -1L;
    
    public AdapterGiftItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private AdapterGiftItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The parent takes expireTime, giftName, image, the reverse of their slot numbers, hence
        // 3, 2, 1. localFieldCount is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (RTextView) bindings[2], (ImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so the layout can be rebound from the view alone.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it immediately.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
