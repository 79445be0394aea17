/*
 * Typed view holder for the adapter_fix_text layout, exposing a single rounded text view as
 * content. The static factories inflate that layout or wrap an existing view. Each one passes
 * LayoutIds.adapter_fix_text to the data binding base class, which chooses the matching concrete
 * binding. The shorter overloads supply DataBindingUtil's default component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;

public abstract class AdapterFixTextBinding extends ViewDataBinding {
    @NonNull
    public final RTextView content;

    /**
     * content is the only view given to the parent; the concrete subclass passes zero observed
     * fields.
     */
    public AdapterFixTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RTextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    /**
     * The view must come from adapter_fix_text, or the cast of the base class result fails.
     */
    public static AdapterFixTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot false gives the view that parent's layout params without
     * adding it.
     */
    @NonNull
    public static AdapterFixTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFixTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterFixTextBinding)bind(component, view, LayoutIds.adapter_fix_text);
    }

    @Deprecated
    @NonNull
    public static AdapterFixTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterFixTextBinding)inflateInternal(inflater, LayoutIds.adapter_fix_text, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFixTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root.
     */
    @Deprecated
    @NonNull
    public static AdapterFixTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AdapterFixTextBinding)inflateInternal(inflater, LayoutIds.adapter_fix_text, null, false, component);
    }
}
