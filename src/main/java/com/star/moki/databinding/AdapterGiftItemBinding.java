/*
 * Declares the gift item layout's view fields (an expiry time text, a gift name text and an image)
 * and the static entry points that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the adapter_gift_item layout, and both bind overloads end
 * in ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The subclass locates the concrete views and passes them
 * to the constructor.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;

public abstract class AdapterGiftItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatTextView expireTime;
    @NonNull
    public final RTextView giftName;
    @NonNull
    public final ImageView image;

    
    /**
     * Receives views already located by the subclass; _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    public AdapterGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView expireTime, RTextView giftName,
                                     ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expireTime = expireTime;
        this.giftName = giftName;
        this.image = image;
    }
    
    


    @NonNull
    public static AdapterGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static AdapterGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_gift_item, root, attachToRoot, component);
    }

    
    @Deprecated
    @NonNull
    public static AdapterGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_gift_item, null, false, component);
    }


    @NonNull
    public static AdapterGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterGiftItemBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static AdapterGiftItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterGiftItemBinding)ViewDataBinding.bind(component, view, LayoutIds.adapter_gift_item);
    }
}
