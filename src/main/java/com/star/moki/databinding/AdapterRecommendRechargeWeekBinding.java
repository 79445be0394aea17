/*
 * Exposes the views of the adapter_recommend_recharge_week layout as final, non-null fields and
 * offers the inflate and bind overloads that produce them. Both inflate forms without a component
 * argument forward to DataBindingUtil's default component, and both inflate forms with one call
 * inflateInternal with this layout's id. The bind forms wrap a root inflated elsewhere. The
 * subclass that does the view lookup supplies every field through the constructor.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.widget.roundview.RConstraintLayout;

import resources.LayoutIds;

public abstract class AdapterRecommendRechargeWeekBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView everyday;
    
    @NonNull
    public final AppCompatImageView ivCoinLevel;
    
    @NonNull
    public final AppCompatTextView perDay;
    
    /**
     * Holds the layout's root container; the subclass takes it from slot 0 of the mapped views.
     */
    @NonNull
    public final RConstraintLayout rootView;
    
    @NonNull
    public final AppCompatTextView title;
    
    @NonNull
    public final TextView tvCoinCount;
    
    @NonNull
    public final TextView tvPrice;
    
    /**
     * Stores each view as given. The argument order is alphabetical by field name, so the
     * subclass's casts must follow this order, not the slot numbers.
     */
    public AdapterRecommendRechargeWeekBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView everyday, AppCompatImageView ivCoinLevel,
        AppCompatTextView perDay, RConstraintLayout rootView, AppCompatTextView title,
        TextView tvCoinCount, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.everyday = everyday;
        this.ivCoinLevel = ivCoinLevel;
        this.perDay = perDay;
        this.rootView = rootView;
        this.title = title;
        this.tvCoinCount = tvCoinCount;
        this.tvPrice = tvPrice;
    }
    
    @NonNull
    public static AdapterRecommendRechargeWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component so this and the longer overload produce the same
        // binding.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AdapterRecommendRechargeWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dynamicComponent) {
        // With no parent, the root comes back unattached and without parent-derived layout params.
        return ViewDataBinding.<AdapterRecommendRechargeWeekBinding>inflateInternal(inflater, LayoutIds.adapter_recommend_recharge_week, null, false, dynamicComponent);
    }
    
    @NonNull
    public static AdapterRecommendRechargeWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with the default component so there is one path to inflateInternal.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AdapterRecommendRechargeWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dynamicComponent) {
        // attachToParent false keeps the view out of the parent so a list adapter can add it,
        // while the parent still informs layout params.
        return ViewDataBinding.<AdapterRecommendRechargeWeekBinding>inflateInternal(inflater, LayoutIds.adapter_recommend_recharge_week, parent, attachToParent, dynamicComponent);
    }
    
    public static AdapterRecommendRechargeWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AdapterRecommendRechargeWeekBinding bind(@NonNull View view,
            @Nullable Object dynamicComponent) {
        // The layout id limits the lookup to adapter_recommend_recharge_week before the result is
        // cast.
        return (AdapterRecommendRechargeWeekBinding)bind(dynamicComponent, view, LayoutIds.adapter_recommend_recharge_week);
    }
}
