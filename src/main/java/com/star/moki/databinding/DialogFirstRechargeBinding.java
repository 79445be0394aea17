/*
 * Exposes nine views of dialog_first_recharge as an androidx data-binding class: image views, text
 * views, a ShapedFrameLayout container and a TextView2 from the app's widget package. The
 * constructor stores each view as a public final field. Its static inflate and bind methods either
 * fill in DataBindingUtil's default component and forward, or work through ViewDataBinding with
 * this layout's id. A subclass such as DialogFirstRechargeBindingImpl would supply the found
 * views.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.star.moki.ui.widget.TextView2;

import io.common.widget.shape.view.ShapedFrameLayout;

public abstract class DialogFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bk;

  @NonNull
  public final AppCompatTextView buy;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ShapedFrameLayout originalCoinsContainer;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView timeTV;

  @NonNull
  public final TextView2 tvCoins;

  @NonNull
  public final AppCompatTextView tvOriginalCoins;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  /**
   * The nine views must be passed in the declared order. Five share the type AppCompatTextView
   * (buy, price, timeTV, tvOriginalCoins, tvOriginalPrice) and two share AppCompatImageView (bk,
   * close), so a swap among them compiles but binds the wrong view.
   */
  public DialogFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bk, AppCompatTextView buy, AppCompatImageView close,
      ShapedFrameLayout originalCoinsContainer, AppCompatTextView price, AppCompatTextView timeTV,
      TextView2 tvCoins, AppCompatTextView tvOriginalCoins, AppCompatTextView tvOriginalPrice) {
    // _localFieldCount goes to ViewDataBinding unchanged before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bk = bk;
    this.buy = buy;
    this.close = close;
    this.originalCoinsContainer = originalCoinsContainer;
    this.price = price;
    this.timeTV = timeTV;
    this.tvCoins = tvCoins;
    this.tvOriginalCoins = tvOriginalCoins;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates detached (root null,
    // attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the dialog, and every inflate overload ends in this call or the one
    // below.
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, LayoutIds.dialog_first_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, LayoutIds.dialog_first_recharge, null, false, component);
  }

  public static DialogFirstRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_first_recharge.
    return (DialogFirstRechargeBinding)bind(component, view, LayoutIds.dialog_first_recharge);
  }
}
