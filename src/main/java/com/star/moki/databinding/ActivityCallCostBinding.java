/*
 * Holds typed references to the call-cost layout's views: three text views, a confirm RTextView
 * and the FrameLayout at its root. The inflate overloads build the tree from
 * LayoutIds.activityCallCost, and bind attaches to a tree that already exists. The overloads
 * without a component pass DataBindingUtil's default component to the forms that take one. The
 * subclass constructor sets each field once, and none is replaced afterwards.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.widget.roundview.RTextView;

import resources.LayoutIds;

public abstract class ActivityCallCostBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatPoint;

  @NonNull
  public final RTextView confirm;

  @NonNull
  public final TextView giftPoint;

  /**
   * rootView is the layout's root view, the same view that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView time;

  public ActivityCallCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatPoint, RTextView confirm, TextView giftPoint, FrameLayout rootView,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatPoint = chatPoint;
    this.confirm = confirm;
    this.giftPoint = giftPoint;
    this.rootView = rootView;
    this.time = time;
  }

  @NonNull
  public static ActivityCallCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without parent layout parameters and is left detached.
    return ViewDataBinding.<ActivityCallCostBinding>inflateInternal(inflater, LayoutIds.activityCallCost, null, false, component);
  }

  @NonNull
  public static ActivityCallCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent only supplies layout parameters; when it is true,
    // the inflated root is added to it.
    return ViewDataBinding.<ActivityCallCostBinding>inflateInternal(inflater, LayoutIds.activityCallCost, parent, attachToParent, component);
  }

  public static ActivityCallCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallCostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallCostBinding)bind(component, view, LayoutIds.activityCallCost);
  }
}
