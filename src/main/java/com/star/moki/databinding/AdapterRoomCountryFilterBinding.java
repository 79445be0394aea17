/*
 * Binds the adapter_room_country_filter layout, giving typed access to a check image and a country
 * text view. The inflate overloads create a fresh view tree through inflateInternal with this
 * layout id. The bind overloads wrap an existing root. Those without a component argument use
 * DataBindingUtil's default component. The fields are set once in the constructor and stay fixed.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.widget.roundview.RTextView;

import resources.LayoutIds;

public abstract class AdapterRoomCountryFilterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView check;
    
    @NonNull
    public final RTextView country;
    
    /**
     * The subclass must pass the image first and the text view second, matching the field order
     * rather than the slot order.
     */
    public AdapterRoomCountryFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView check, RTextView country) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.country = country;
    }
    
    @NonNull
    public static AdapterRoomCountryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component so this overload matches the longer one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AdapterRoomCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dynamicComponent) {
        // Inflates detached, since the parent is null and attach is false.
        return ViewDataBinding.<AdapterRoomCountryFilterBinding>inflateInternal(inflater, LayoutIds.adapter_room_country_filter, null, false, dynamicComponent);
    }
    
    @NonNull
    public static AdapterRoomCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component and keeps a single path into inflateInternal.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AdapterRoomCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dynamicComponent) {
        // The parent only informs layout params when attachToParent is false; the caller adds the
        // view.
        return ViewDataBinding.<AdapterRoomCountryFilterBinding>inflateInternal(inflater, LayoutIds.adapter_room_country_filter, parent, attachToParent, dynamicComponent);
    }
    
    public static AdapterRoomCountryFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AdapterRoomCountryFilterBinding bind(@NonNull View view,
            @Nullable Object dynamicComponent) {
        // Looks up the view against adapter_room_country_filter and casts the result to this type.
        return (AdapterRoomCountryFilterBinding)bind(dynamicComponent, view, LayoutIds.adapter_room_country_filter);
    }
}
