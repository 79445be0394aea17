/*
 * Declares the data-binding form of the itemRecommendRechargeBottom layout, exposing seven views
 * as public final fields that are set once in the constructor. These include the ConstraintLayout
 * root, a ShapedView background and an AppCompatTextView price. Static bind and inflate methods go
 * through the ViewDataBinding base, which creates the concrete binding for the layout id and
 * returns it to be cast to this type. Overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import io.common.widget.shape.view.ShapedView;

public abstract class ItemRecommendRechargeBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  /**
   * Holds the layout's root view itself, the same view the base class returns from getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapedView shapeBackground;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvDiscount;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so callers can use that subtype
   * without casting.
   */
  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Takes views the subclass has already resolved; the argument order here must match the order in
   * which the subclass passes its slots.
   */
  public ItemRecommendRechargeBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCoin, ConstraintLayout root, ShapedView shapeBackground,
      TextView title, TextView tvCoinCount, TextView tvDiscount, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.root = root;
    this.shapeBackground = shapeBackground;
    this.title = title;
    this.tvCoinCount = tvCoinCount;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
  }

  public static ItemRecommendRechargeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendRechargeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendRechargeBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to create; the cast assumes the view came from
    // itemRecommendRechargeBottom.
    return (ItemRecommendRechargeBottomBinding)bind(component, view, LayoutIds.itemRecommendRechargeBottom);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendRechargeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecommendRechargeBottomBinding)inflateInternal(inflater, LayoutIds.itemRecommendRechargeBottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendRechargeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendRechargeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root is added.
    return (ItemRecommendRechargeBottomBinding)inflateInternal(inflater, LayoutIds.itemRecommendRechargeBottom, null, false, component);
  }
}
