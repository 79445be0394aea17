/*
 * Abstract data binding for the item_header_records layout, which exposes no view fields. The
 * inflate overloads and bind all route to ViewDataBinding with that layout id, and the shorter
 * forms fill in DataBindingUtil's default component. ItemHeaderRecordsBindingImpl supplies the
 * concrete instance.
 */
package com.star.moki.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ItemHeaderRecordsBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, since there are no views to store.
     */
    public ItemHeaderRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHeaderRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component with the same root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
        ) {
        // root supplies layout params, and attachToRoot decides whether the inflated view is added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_header_records, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHeaderRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater
        ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeaderRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                   @Nullable Object component
        ) {
        // Parentless and unattached: the result belongs to no view group.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_header_records, null, false, component);
    }

    public static ItemHeaderRecordsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderRecordsBinding bind(@NonNull android.view.View view,
                                                @Nullable Object component) {
        // Casts the general ViewDataBinding result back to this type.
        return (ItemHeaderRecordsBinding)ViewDataBinding.bind(component, view, LayoutIds.item_header_records);
    }
}
