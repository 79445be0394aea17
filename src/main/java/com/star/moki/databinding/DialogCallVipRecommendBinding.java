/*
 * Exposes the two text views of the dialog_call_vip_recommend layout as an androidx data-binding
 * class. Its static inflate and bind methods either fill in DataBindingUtil's default component
 * and forward, or go to ViewDataBinding with this layout's id. A subclass such as
 * DialogCallVipRecommendBindingImpl finds the views in the inflated tree and passes them to the
 * constructor.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DialogCallVipRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvVipPrice;

  @NonNull
  public final AppCompatTextView vipRecharge;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The Impl passes 0 because this layout
   * observes no fields.
   */
  public DialogCallVipRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvVipPrice, AppCompatTextView vipRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVipPrice = tvVipPrice;
    this.vipRecharge = vipRecharge;
  }

  @NonNull
  public static DialogCallVipRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent (root null,
    // attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCallVipRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallVipRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end in inflateInternal with the same layout id, so
    // every inflate path yields a binding for this one dialog.
    return ViewDataBinding.<DialogCallVipRecommendBinding>inflateInternal(inflater, LayoutIds.dialog_call_vip_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCallVipRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCallVipRecommendBinding>inflateInternal(inflater, LayoutIds.dialog_call_vip_recommend, null, false, component);
  }

  public static DialogCallVipRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallVipRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_call_vip_recommend. For any other layout,
    // the lookup does not produce this type.
    return (DialogCallVipRecommendBinding)bind(component, view, LayoutIds.dialog_call_vip_recommend);
  }
}
