/*
 * Declares typed handles for the three TextViews of a call-log list item: status, time and title.
 * It also holds the static ways to inflate or attach that layout. The constructor just stores the
 * given views. The one- and three-argument entry points add DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass res.LayoutIds.freeCallLogListItem to
 * ViewDataBinding.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FreeCallLogListItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView status;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final android.widget.TextView title;
    /**
     * The views come in already found in the item's tree and are stored as public final fields, so
     * callers read them directly.
     */
    public FreeCallLogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView status
        , android.widget.TextView time
        , android.widget.TextView title
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.status = status;
        this.time = time;
        this.title = title;
    }
    @NonNull
    public static FreeCallLogListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A list row is usually inflated with its parent as root and attachToRoot false, so the
        // parent's layout params apply without adding the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FreeCallLogListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FreeCallLogListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FreeCallLogListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params when non-null, and attachToRoot also adds the inflated view
        // to it.
        return androidx.databinding.ViewDataBinding.<FreeCallLogListItemBinding>inflateInternal(inflater, res.LayoutIds.freeCallLogListItem, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FreeCallLogListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against any container.
        return androidx.databinding.ViewDataBinding.<FreeCallLogListItemBinding>inflateInternal(inflater, res.LayoutIds.freeCallLogListItem, null, false, component);
    }
    @Deprecated
    public static FreeCallLogListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (FreeCallLogListItemBinding)bind(component, view, res.LayoutIds.freeCallLogListItem);
    }
}
