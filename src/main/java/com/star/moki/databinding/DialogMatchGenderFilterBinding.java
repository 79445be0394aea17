/*
 * Declares the data binding type for a layout with two ImageViews, a RecyclerView and two
 * TextViews. A concrete subclass resolves the views and passes them through the constructor, and
 * they are kept as public final fields. Static bind and inflate factories hand
 * LayoutIds.dialog_match_gender_filter to the data binding library and cast the result to this
 * type. Overloads without a component argument use DataBindingUtil.getDefaultComponent.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class DialogMatchGenderFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView filters;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TextView tvTotalCoins;

  /**
   * Parameter order is back, filters, ivCoin, recharge, tvTotalCoins, and subclasses must pass
   * views in exactly this order.
   */
  public DialogMatchGenderFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView filters, ImageView ivCoin,
      TextView recharge, TextView tvTotalCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.filters = filters;
    this.ivCoin = ivCoin;
    this.recharge = recharge;
    this.tvTotalCoins = tvTotalCoins;
  }

  public static DialogMatchGenderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchGenderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout so that the library
    // returns this binding type.
    return (DialogMatchGenderFilterBinding)bind(component, view, LayoutIds.dialog_match_gender_filter);
  }

  @NonNull
  public static DialogMatchGenderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMatchGenderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchGenderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation; attachToRoot only matters when root is non-null.
    return (DialogMatchGenderFilterBinding)inflateInternal(inflater, LayoutIds.dialog_match_gender_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMatchGenderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attach.
    return (DialogMatchGenderFilterBinding)inflateInternal(inflater, LayoutIds.dialog_match_gender_filter, null, false, component);
  }
}
