/*
 * Holds typed references to the views of the ChangePaw layout: the included title binding, the
 * etOldPaw and etNewPaw EditTexts, and the tvDown text view. The inflate overloads build the tree
 * from LayoutIds.activityChangePaw, and bind wraps a tree that already exists. The forms without a
 * component pass DataBindingUtil's default component on. Every field is final and set only by the
 * subclass constructor.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.databinding.ViewCommonTitleBinding;

import resources.LayoutIds;

public abstract class ActivityChangePawBinding extends ViewDataBinding {
  /**
   * clTitle is a nested binding for the included title layout; its views are reached through it,
   * and the subclass forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final ViewCommonTitleBinding clTitle;

  @NonNull
  public final EditText etNewPaw;

  @NonNull
  public final EditText etOldPaw;

  @NonNull
  public final TextView tvDown;

  public ActivityChangePawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonTitleBinding clTitle, EditText etNewPaw, EditText etOldPaw, TextView tvDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etNewPaw = etNewPaw;
    this.etOldPaw = etOldPaw;
    this.tvDown = tvDown;
  }

  @NonNull
  public static ActivityChangePawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePawBinding>inflateInternal(inflater, LayoutIds.activityChangePaw, null, false, component);
  }

  @NonNull
  public static ActivityChangePawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePawBinding>inflateInternal(inflater, LayoutIds.activityChangePaw, parent, attachToParent, component);
  }

  public static ActivityChangePawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePawBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of this layout; the general binding the library returns is cast to this
    // type.
    return (ActivityChangePawBinding)bind(component, view, LayoutIds.activityChangePaw);
  }
}
