/*
 * Typed view holder for the adapter_gift layout, exposing one RecyclerView. The static bind and
 * inflate overloads all reach the data binding base class with LayoutIds.adapter_gift, which
 * creates the concrete binding for that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class AdapterGiftBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The concrete binding passes in the RecyclerView it found, along with its count of observed
     * fields.
     */
    public AdapterGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The view must be the root of an adapter_gift layout, or the cast of the result fails.
     */
    public static AdapterGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true with a non-null root adds the inflated view to root. With false, root only
     * supplies layout params.
     */
    @NonNull
    public static AdapterGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterGiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterGiftBinding)bind(component, view, LayoutIds.adapter_gift);
    }

    @Deprecated
    @NonNull
    public static AdapterGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterGiftBinding)inflateInternal(inflater, LayoutIds.adapter_gift, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the caller must place the returned root view.
     */
    @Deprecated
    @NonNull
    public static AdapterGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AdapterGiftBinding)inflateInternal(inflater, LayoutIds.adapter_gift, null, false, component);
    }
}
