/*
 * Abstract data binding for the home background banner layout, which exposes one bound
 * ShapedImageView as image. Every inflate overload and both bind methods pass the work to
 * ViewDataBinding with the layout id LayoutIds.home_background_banner_layout. The shorter
 * overloads supply DataBindingUtil's default component before forwarding to the four-argument or
 * two-argument forms. HomeBackgroundBannerLayoutBindingImpl builds the actual instance and fills
 * image from its mapped slots.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.widget.shape.view.ShapedImageView;

import res.LayoutIds;

public abstract class HomeBackgroundBannerLayoutBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor; the subclass passes the view it mapped into binding
     * slot 1.
     */
    @NonNull
    public final ShapedImageView image;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0 for it.
     */
    public HomeBackgroundBannerLayoutBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ShapedImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static HomeBackgroundBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so root and
        // attachToRoot keep their meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBackgroundBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        // inflateInternal inflates the layout and binds it; root supplies layout params, and
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.home_background_banner_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HomeBackgroundBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBackgroundBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the resulting root is not in any view
        // group.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.home_background_banner_layout, null, false, component);
    }

    public static HomeBackgroundBannerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBackgroundBannerLayoutBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for an already inflated view,
        // and the general result is cast back to this type.
        return (HomeBackgroundBannerLayoutBinding) ViewDataBinding.bind(component, view, LayoutIds.home_background_banner_layout);
    }
}
