/*
 * Gives typed access to the call log screen's two views, a TitleBar and a FrameLayout named
 * fragmentContainer, and the static ways to create an instance. Every inflate overload ends in
 * inflateInternal with LayoutIds.activityCallLog and every bind overload in ViewDataBinding's
 * static bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that accept it as an Object.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.star.moki.ui.TitleBar;

public abstract class ActivityCallLogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TitleBar title;

  /**
   * Views arrive already found in the inflated tree, in alphabetical order: fragmentContainer
   * before title.
   */
  public ActivityCallLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.title = title;
  }

  @NonNull
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityCallLogBinding>inflateInternal(inflater, LayoutIds.activityCallLog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater drops the layout_* attributes of the layout's top view.
    return ViewDataBinding.<ActivityCallLogBinding>inflateInternal(inflater, LayoutIds.activityCallLog, null, false, component);
  }

  public static ActivityCallLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for LayoutIds.activityCallLog is an
    // ActivityCallLogBinding.
    return (ActivityCallLogBinding)bind(component, view, LayoutIds.activityCallLog);
  }
}
