/*
 * Concrete binding for activity_vip_charge: mapBindings fills a nine-slot array using the static
 * id map, and the constructor casts the slots into ActivityVipChargeBinding's fields. The root
 * FrameLayout is kept separately in mboundView0. With no variables, the dirty flag only tracks a
 * pending rebind: it is set at construction and cleared by executeBindings.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

@SuppressWarnings("unchecked")
public class ActivityVipChargeBindingImpl extends ActivityVipChargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the named views take slots 1 to 8, starting with rootContainer at
        // 1.
        sViewsWithIds.put(ResourceIds.rootContainer, 1);
        sViewsWithIds.put(ResourceIds.topStateBar, 2);
        sViewsWithIds.put(ResourceIds.bannerView, 3);
        sViewsWithIds.put(ResourceIds.close, 4);
        sViewsWithIds.put(ResourceIds.recyclerView, 5);
        sViewsWithIds.put(ResourceIds.confirm, 6);
        sViewsWithIds.put(ResourceIds.title, 7);
        sViewsWithIds.put(ResourceIds.terms, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityVipChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: eight mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVipChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: bannerView is bindings[3], close
        // bindings[4], and terms bindings[8] before title bindings[7].
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (io.common.widget.roundview.RTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (io.common.widget.StateBarView) bindings[2]
            );
        // The root is a FrameLayout in slot 0, a different view from rootContainer in slot 1. The
        // cast fails at construction if the layout's root is not a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty and a rebind requested, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit used here; the initial all-ones value already counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Nothing is bound to expressions, so resetting the flag to 0 is the entire pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
