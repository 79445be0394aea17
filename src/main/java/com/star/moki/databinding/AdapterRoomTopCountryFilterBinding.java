/*
 * Binds adapter_room_top_country_filter, whose only exposed view is a CircleImageView named
 * country. Creation goes either through inflate, which calls inflateInternal with this layout id,
 * or through bind on a root inflated elsewhere. Both paths use DataBindingUtil's default component
 * unless one is passed. The single field is set once by the constructor.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.widget.CircleImageView;

import resources.LayoutIds;

public abstract class AdapterRoomTopCountryFilterBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView country;
    
    /**
     * Stores the image view passed by the subclass; the base class keeps no other view.
     */
    public AdapterRoomTopCountryFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircleImageView country) {
        super(_bindingComponent, _root, _localFieldCount);
        this.country = country;
    }
    
    @NonNull
    public static AdapterRoomTopCountryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, so both inflate forms reach inflateInternal the
        // same way.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AdapterRoomTopCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dynamicComponent) {
        // Null parent and false attach return an unattached root.
        return ViewDataBinding.<AdapterRoomTopCountryFilterBinding>inflateInternal(inflater, LayoutIds.adapter_room_top_country_filter, null, false, dynamicComponent);
    }
    
    @NonNull
    public static AdapterRoomTopCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with the default component to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AdapterRoomTopCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dynamicComponent) {
        // When attachToParent is false, the caller must add the returned root to the parent
        // itself.
        return ViewDataBinding.<AdapterRoomTopCountryFilterBinding>inflateInternal(inflater, LayoutIds.adapter_room_top_country_filter, parent, attachToParent, dynamicComponent);
    }
    
    public static AdapterRoomTopCountryFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AdapterRoomTopCountryFilterBinding bind(@NonNull View view,
            @Nullable Object dynamicComponent) {
        // Ties the lookup to adapter_room_top_country_filter before casting.
        return (AdapterRoomTopCountryFilterBinding)bind(dynamicComponent, view, LayoutIds.adapter_room_top_country_filter);
    }
}
