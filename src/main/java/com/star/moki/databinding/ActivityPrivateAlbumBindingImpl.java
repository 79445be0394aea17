/*
 * Concrete binding for the private album layout. It maps the four id-bearing views plus the root
 * into a five-slot array and passes them to the parent constructor in that class's parameter
 * order. It also keeps a dirty flag that invalidateAll sets and executeBindings clears. With no
 * variables or observed fields, binding does nothing beyond resetting that flag.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import io.common.widget.roundview.RLinearLayout;

public class ActivityPrivateAlbumBindingImpl extends ActivityPrivateAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        final ViewDataBinding.IncludedLayouts includedLayouts = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        // These slot numbers tie each id to the index read in the private constructor: 1 is
        // privateAlbum, 2 is banner, 3 is videoChat and 4 is indicator, with 0 left for the root.
        sparseIntArray.put(ResourceIds.privateAlbum, 1);
        sparseIntArray.put(ResourceIds.banner, 2);
        sparseIntArray.put(ResourceIds.videoChat, 3);
        sparseIntArray.put(ResourceIds.indicator, 4);
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Every bit starts set so the binding counts as pending until invalidateAll narrows the flag
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * To bind, call {@link #bind(View)}.
     */
    public ActivityPrivateAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must cover the highest slot used, index 4, plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityPrivateAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are reordered to fit the parent's argument order (banner, indicator,
        // privateAlbum, videoChat). Changing the slot map above means updating these casts as
        // well.
        super(bindingComponent, root, 0, (BannerViewPager) bindings[2], (IndicatorView) bindings[4], (TextView) bindings[1], (RLinearLayout) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // The layout binds no variables, so only the dirty flags need clearing.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
