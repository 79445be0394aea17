/*
 * Declares the abstract data-binding type for the adapter_vip_finder layout, holding its eight
 * child views as final fields set once by the constructor. Each static inflate and bind overload
 * routes to ViewDataBinding's internal inflate or bind with that layout id, supplying
 * DataBindingUtil's default component when the caller gives none. The data-binding runtime builds
 * the concrete instance that these methods return.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;
import io.common.widget.roundview.RView;

public abstract class AdapterVipFinderBinding extends ViewDataBinding {
  @NonNull
  public final Space anchorDiscountCenter;

  @NonNull
  public final RTextView coins;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final RTextView month;

  @NonNull
  public final RTextView price;

  @NonNull
  public final RTextView recommend;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RView shapeBackground;

  /**
   * Receives views already located by the subclass; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public AdapterVipFinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space anchorDiscountCenter, RTextView coins, AppCompatTextView discount, RTextView month,
      RTextView price, RTextView recommend, ConstraintLayout rootContainer, RView shapeBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorDiscountCenter = anchorDiscountCenter;
    this.coins = coins;
    this.discount = discount;
    this.month = month;
    this.price = price;
    this.recommend = recommend;
    this.rootContainer = rootContainer;
    this.shapeBackground = shapeBackground;
  }

  @NonNull
  public static AdapterVipFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterVipFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to LayoutInflater inside inflateInternal, so a true flag attaches the
    // root to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterVipFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterVipFinderBinding>inflateInternal(inflater, LayoutIds.adapter_vip_finder, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AdapterVipFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterVipFinderBinding>inflateInternal(inflater, LayoutIds.adapter_vip_finder, null, false, component);
  }

  public static AdapterVipFinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVipFinderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the adapter_vip_finder layout through the runtime and
    // casts the general result to this type.
    return (AdapterVipFinderBinding)bind(component, view, LayoutIds.adapter_vip_finder);
  }
}
