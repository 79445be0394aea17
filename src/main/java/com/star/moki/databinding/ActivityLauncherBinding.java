/*
 * Typed binding for the activity_launcher layout, with no view fields of its own. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with LayoutIds.activity_launcher, and
 * the overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The
 * generated subclass does the view wiring.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutIds;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight up; the launcher subclass passes 0.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, LayoutIds.activity_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add binding.getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, LayoutIds.activity_launcher, null, false, component);
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_launcher, so that bind returns this
    // binding type for that layout id.
    return (ActivityLauncherBinding)bind(component, view, LayoutIds.activity_launcher);
  }
}
