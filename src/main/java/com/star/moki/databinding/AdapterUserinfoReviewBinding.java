/*
 * Binding for adapter_userinfo_review that exposes no view fields, only one bindable String,
 * content. A subclass implements setContent, and getContent returns the stored value. The inflate
 * overloads create the layout through inflateInternal with this layout id, and the bind overloads
 * wrap an existing root. Those without a component argument use DataBindingUtil's default
 * component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class AdapterUserinfoReviewBinding extends ViewDataBinding {
    @Bindable
    protected String mContent;
    
    /**
     * Passes only the base arguments, since the layout gives this class no view fields to keep.
     */
    public AdapterUserinfoReviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    /**
     * Abstract, so each concrete binding decides how the value is stored and applied.
     */
    public abstract void setContent(@Nullable String Content);
    
    @Nullable
    public String getContent() {
        // Returns the field as it stands, which is null until it has been assigned.
        return mContent;
    }
    
    @NonNull
    public static AdapterUserinfoReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component so both inflate forms converge.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AdapterUserinfoReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dynamicComponent) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<AdapterUserinfoReviewBinding>inflateInternal(inflater, LayoutIds.adapter_userinfo_review, null, false, dynamicComponent);
    }
    
    @NonNull
    public static AdapterUserinfoReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with the default component to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AdapterUserinfoReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dynamicComponent) {
        // With attachToParent false, the caller adds the root to the parent.
        return ViewDataBinding.<AdapterUserinfoReviewBinding>inflateInternal(inflater, LayoutIds.adapter_userinfo_review, parent, attachToParent, dynamicComponent);
    }
    
    public static AdapterUserinfoReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AdapterUserinfoReviewBinding bind(@NonNull View view,
            @Nullable Object dynamicComponent) {
        // Looks up the view against adapter_userinfo_review and casts the result to this type.
        return (AdapterUserinfoReviewBinding)bind(dynamicComponent, view, LayoutIds.adapter_userinfo_review);
    }
}
