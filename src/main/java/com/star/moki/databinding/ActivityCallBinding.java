/*
 * Gives typed access to the two views of the call screen layout, content and rootContainer, and
 * the static ways to get an instance. Each inflate overload ends in inflateInternal with
 * LayoutIds.activityCall, and each bind overload ends in ViewDataBinding's static bind with the
 * same id, so that id decides which concrete binding is built. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which take the component as a
 * plain Object.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ActivityCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * The subclass passes in views it has already found in the inflated tree; _localFieldCount is
   * how many observed fields the base class tracks, and ActivityCallBindingImpl passes 0.
   */
  public ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, LayoutIds.activityCall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, LayoutInflater drops the layout_* attributes of the layout's top view.
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, LayoutIds.activityCall, null, false, component);
  }

  public static ActivityCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallBinding)bind(component, view, LayoutIds.activityCall);
  }
}
