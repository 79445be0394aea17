/*
 * Gives typed references to the views of the adapter_recharge_recommend layout, plus the static
 * entry points that create them. Callers either inflate the layout through one of the inflate
 * overloads, all of which end in ViewDataBinding.inflateInternal with that layout id, or wrap an
 * already inflated root with bind. The constructor fills every field once and nothing reassigns
 * it, so a list holder can keep the binding and read its views for as long as the root lives. A
 * concrete subclass finds the views and decides which view goes into which field.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

import io.common.widget.roundview.RTextView;

import resources.LayoutIds;

public abstract class AdapterRechargeRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout backgroundView;
    
    @NonNull
    public final ShapeTextView callNumber;
    
    @NonNull
    public final RTextView coin;
    
    @NonNull
    public final ShapeTextView discount;
    
    @NonNull
    public final Guideline guideBottom;
    
    @NonNull
    public final ShapeTextView minutesPrice;
    
    @NonNull
    public final ShapeTextView off;
    
    @NonNull
    public final ShapeTextView shape1;
    
    @NonNull
    public final ShapeTextView shape2;
    
    @NonNull
    public final ShapeTextView shape3;
    
    @NonNull
    public final ShapeTextView shape4;
    
    @NonNull
    public final ShapeTextView shape5;
    
    @NonNull
    public final TextView tvPrice;
    
    /**
     * Each view is stored exactly as passed. Arguments follow the field names alphabetically, not
     * the order of the views in the layout, so a subclass must line up its casts with this
     * signature position by position. _localFieldCount tells the base class how many observable
     * fields it will track.
     */
    public AdapterRechargeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout backgroundView, ShapeTextView callNumber, RTextView coin,
        ShapeTextView discount, Guideline guideBottom, ShapeTextView minutesPrice,
        ShapeTextView off, ShapeTextView shape1, ShapeTextView shape2, ShapeTextView shape3,
        ShapeTextView shape4, ShapeTextView shape5, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.callNumber = callNumber;
        this.coin = coin;
        this.discount = discount;
        this.guideBottom = guideBottom;
        this.minutesPrice = minutesPrice;
        this.off = off;
        this.shape1 = shape1;
        this.shape2 = shape2;
        this.shape3 = shape3;
        this.shape4 = shape4;
        this.shape5 = shape5;
        this.tvPrice = tvPrice;
    }
    
    @NonNull
    public static AdapterRechargeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's current default component, so every shorter overload ends in
        // the same call as the longer one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AdapterRechargeRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dynamicComponent) {
        // A null parent with attach false returns the new root detached, with no layout params
        // taken from a container.
        return ViewDataBinding.<AdapterRechargeRecommendBinding>inflateInternal(inflater, LayoutIds.adapter_recharge_recommend, null, false, dynamicComponent);
    }
    
    @NonNull
    public static AdapterRechargeRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AdapterRechargeRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dynamicComponent) {
        // Passing the list's parent with attachToParent false is the usual item case: the parent
        // shapes the layout params, but the adapter adds the view itself.
        return ViewDataBinding.<AdapterRechargeRecommendBinding>inflateInternal(inflater, LayoutIds.adapter_recharge_recommend, parent, attachToParent, dynamicComponent);
    }
    
    public static AdapterRechargeRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AdapterRechargeRecommendBinding bind(@NonNull View view,
            @Nullable Object dynamicComponent) {
        // The layout id ties the lookup to adapter_recharge_recommend, and the result is cast to
        // this type.
        return (AdapterRechargeRecommendBinding)bind(dynamicComponent, view, LayoutIds.adapter_recharge_recommend);
    }
}
