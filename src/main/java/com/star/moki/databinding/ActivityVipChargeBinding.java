/*
 * Wraps the activity_vip_charge layout as a ViewDataBinding exposing eight views, among them a
 * banner, a RecyclerView, two TextViews and an inner ConstraintLayout, as final fields set once by
 * the constructor. The static factories resolve the binding through the data binding library,
 * keyed by LayoutIds.activity_vip_charge. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.zhpan.bannerview.BannerViewPager;

import io.common.widget.StateBarView;
import io.common.widget.roundview.RTextView;

public abstract class ActivityVipChargeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RTextView confirm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootContainer is a ConstraintLayout inside the layout; it is a named view, not the binding's
   * root view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView title;

  @NonNull
  public final StateBarView topStateBar;

  /**
   * Parameters follow the alphabetical order of the fields. terms and title are both TextViews and
   * sit next to each other, so swapping them compiles silently but binds the wrong text view.
   */
  public ActivityVipChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, AppCompatImageView close, RTextView confirm,
      RecyclerView recyclerView, ConstraintLayout rootContainer, TextView terms, TextView title,
      StateBarView topStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.close = close;
    this.confirm = confirm;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.terms = terms;
    this.title = title;
    this.topStateBar = topStateBar;
  }

  @NonNull
  public static ActivityVipChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the overload below, leaving
    // attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_vip_charge into root, attaching only when attachToRoot is
    // true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<ActivityVipChargeBinding>inflateInternal(inflater, LayoutIds.activity_vip_charge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVipChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and no attach.
    return ViewDataBinding.<ActivityVipChargeBinding>inflateInternal(inflater, LayoutIds.activity_vip_charge, null, false, component);
  }

  public static ActivityVipChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from activity_vip_charge; the cast relies
    // on the library returning this type for that layout id.
    return (ActivityVipChargeBinding)bind(component, view, LayoutIds.activity_vip_charge);
  }
}
