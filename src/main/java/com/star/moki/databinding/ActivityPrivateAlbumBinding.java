/*
 * Declares the typed view fields for the private album layout: a banner pager, its indicator, a
 * text view and a rounded linear layout. It also holds the static entry points that produce a
 * concrete binding. The short bind and inflate overloads forward to the deprecated ones with the
 * default DataBindingComponent. Those pass the layout id to ViewDataBinding and cast the result
 * back to this type.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import io.common.widget.roundview.RLinearLayout;

/**
 * Binding for the private album layout.
 *
 * @see #bind(View)
 * @see #inflate(LayoutInflater)
 */
public abstract class ActivityPrivateAlbumBinding extends ViewDataBinding {

    @NonNull
    public final BannerViewPager banner;
    @NonNull
    public final IndicatorView indicator;
    @NonNull
    public final TextView privateAlbum;
    @NonNull
    public final RLinearLayout videoChat;

    /**
     * To bind, call {@link #bind(View)}.
     */
    public ActivityPrivateAlbumBinding(Object bindingComponent, View view, int localFieldCount, BannerViewPager banner, IndicatorView indicator, TextView privateAlbum, RLinearLayout videoChat) {
        // The fields are final and are assigned only here, so each view reference stays fixed for
        // the life of the binding.
        super(bindingComponent, view, localFieldCount);
        this.banner = banner;
        this.indicator = indicator;
        this.privateAlbum = privateAlbum;
        this.videoChat = videoChat;
    }

    public static ActivityPrivateAlbumBinding bind(@NonNull View inflaterResultView) {
        // The default component may be null when none has been set, and it is passed on unchanged
        // as nearestParent.
        return bind(inflaterResultView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent; otherwise parent only
        // supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivateAlbumBinding bind(@NonNull View inflaterResultView, @Nullable Object nearestParent) {
        // The cast assumes the view was inflated from activityPrivateAlbum, because the layout id
        // decides which binding class is constructed.
        return (ActivityPrivateAlbumBinding) bind(nearestParent, inflaterResultView,
                LayoutIds.activityPrivateAlbum);
    }

    @Deprecated
    @NonNull
    public static ActivityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object nearestParent) {
        return (ActivityPrivateAlbumBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activityPrivateAlbum,
                parent, attachToParent, nearestParent);
    }

    @Deprecated
    @NonNull
    public static ActivityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object nearestParent) {
        // No parent is given, so the inflated root comes back detached and without parent layout
        // params.
        return (ActivityPrivateAlbumBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activityPrivateAlbum,
                null, false, nearestParent);
    }
}
