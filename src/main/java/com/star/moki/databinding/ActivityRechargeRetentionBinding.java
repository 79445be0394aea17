/*
 * Gives typed access to seven views of the activity_recharge_retention layout, among them a buy
 * text, a close image and several text fields. The static methods are the only way to obtain an
 * instance. inflate builds a new view tree from the layout id in LayoutIds, and bind wraps a tree
 * that already exists. Each short overload supplies the default binding component and delegates to
 * a deprecated overload, which calls the matching ViewDataBinding helper. The constructor is
 * protected, so the concrete subclass decides which view fills each field.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutIds;

public abstract class ActivityRechargeRetentionBinding extends ViewDataBinding {
  @NonNull
  public final TextView buy;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout retentionContainer;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvOriginalCoins;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRetentionCoins;

  /**
   * The parameter order is a contract with the subclass: each argument is stored in the field of
   * the same name. Swapping two TextViews would compile but wire the wrong views.
   */
  protected ActivityRechargeRetentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buy,
      ImageView close,
      ConstraintLayout retentionContainer,
      TextView tvCoins,
      TextView tvOriginalCoins,
      TextView tvPrice,
      TextView tvRetentionCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.close = close;
    this.retentionContainer = retentionContainer;
    this.tvCoins = tvCoins;
    this.tvOriginalCoins = tvOriginalCoins;
    this.tvPrice = tvPrice;
    this.tvRetentionCoins = tvRetentionCoins;
  }

  /**
   * With a non-null root and attachToRoot true, the new tree is added to root. Either way, the
   * returned binding's root is the layout's own top view.
   */
  @NonNull
  public static ActivityRechargeRetentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeRetentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeRetentionBinding>inflateInternal(inflater, LayoutIds.activity_recharge_retention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeRetentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag mean nothing is attached, and the tree is left for the caller
    // to place.
    return ViewDataBinding.<ActivityRechargeRetentionBinding>inflateInternal(inflater, LayoutIds.activity_recharge_retention, null, false, component);
  }

  public static ActivityRechargeRetentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeRetentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeRetentionBinding)bind(component, view, LayoutIds.activity_recharge_retention);
  }
}
