/*
 * Declares typed fields for the eight views of the recharge bottom layout, including a root
 * ConstraintLayout field, along with the static bind and inflate entry points. The non-deprecated
 * overloads add the default DataBindingComponent and delegate to the deprecated ones. Those hand
 * the layout id activityRechargeBottom to ViewDataBinding and cast the result back to this class.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import io.common.widget.NavigationBarView;
import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedConstraintLayout;
import io.common.widget.shape.view.ShapedFrameLayout;

/**
 * Binding for the recharge bottom layout.
 *
 * @see #bind(View)
 * @see #inflate(LayoutInflater)
 */
public abstract class ActivityRechargeBottomBinding extends ViewDataBinding {

    /**
     * To bind, call {@link #bind(View)}.
     */
    public ActivityRechargeBottomBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView cancel, ShapedConstraintLayout clLayout, RTextView coins, ShapedFrameLayout flCustomerService, NavigationBarView navigationBarView, RecyclerView recyclerView, ConstraintLayout root, RTextView tvCustomerService) {
        // localFieldCount reaches ViewDataBinding unchanged; the concrete subclass passes 0
        // because it observes no fields.
        super(bindingComponent, view, localFieldCount);
        this.cancel = cancel;
        this.clLayout = clLayout;
        this.coins = coins;
        this.flCustomerService = flCustomerService;
        this.navigationBarView = navigationBarView;
        this.recyclerView = recyclerView;
        // Inside this constructor, the parameter root shadows the field of the same name, so only
        // the this qualifier stores it in the field.
        this.root = root;
        this.tvCustomerService = tvCustomerService;
    }

    public static ActivityRechargeBottomBinding bind(@NonNull View inflaterResultView) {
        // The default component from DataBindingUtil may be null if none has been set; it is
        // forwarded as nearestParent.
        return bind(inflaterResultView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final AppCompatImageView cancel;
    @NonNull
    public final ShapedConstraintLayout clLayout;
    @NonNull
    public final RTextView coins;
    @NonNull
    public final ShapedFrameLayout flCustomerService;
    @NonNull
    public final NavigationBarView navigationBarView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RTextView tvCustomerService;
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public static ActivityRechargeBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeBottomBinding bind(@NonNull View inflaterResultView, @Nullable Object nearestParent) {
        // nearestParent is handed to ViewDataBinding.bind as the component. The cast only succeeds
        // when the view's layout is activityRechargeBottom.
        return (ActivityRechargeBottomBinding) bind(nearestParent, inflaterResultView,
                LayoutIds.activityRechargeBottom);
    }

    @Deprecated
    @NonNull
    public static ActivityRechargeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object nearestParent) {
        // When attachToParent is true, the inflated root is added to parent; otherwise parent only
        // provides layout params.
        return (ActivityRechargeBottomBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activityRechargeBottom,
                parent, attachToParent, nearestParent);
    }

    @Deprecated
    @NonNull
    public static ActivityRechargeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object nearestParent) {
        // With a null parent and false, the root is returned unattached for the caller to place.
        return (ActivityRechargeBottomBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activityRechargeBottom,
                null, false, nearestParent);
    }
}
