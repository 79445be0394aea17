/*
 * Provides a typed view holder for the fans-list layout with two references. The title bar is a
 * plain custom view, not an included binding, and the other is a StateView. The short factories
 * forward the default component to deprecated overloads. Those pass `LayoutIds.activity_fans_list`
 * to `bind` or `inflateInternal` and cast the result.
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

import com.star.moki.ui.TitleBar;

import io.common.widget.state.StateView;

public abstract class ActivityFansListBinding extends ViewDataBinding {
  /**
   * Here the title is a TitleBar view found by id, so it has no nested binding to invalidate or
   * execute.
   */
  @NonNull
  public final TitleBar clTitle;

  @NonNull
  public final StateView state;

  public ActivityFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar clTitle, StateView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.state = state;
  }

  /**
   * The view must be the root of an inflated activity_fans_list layout.
   */
  public static ActivityFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFansListBinding)bind(component, view, LayoutIds.activity_fans_list);
  }

  @Deprecated
  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFansListBinding)inflateInternal(inflater, LayoutIds.activity_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false keep this overload equal to the one-argument inflate apart from the
    // component.
    return (ActivityFansListBinding)inflateInternal(inflater, LayoutIds.activity_fans_list, null, false, component);
  }
}
