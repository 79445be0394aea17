/*
 * Gives the free-call log screen typed access to its title bar, refresh layout, list and state
 * view. It has no bindable values, so it only keeps view references. Every inflate and bind
 * overload passes LayoutIds.activityFreeCallLog to the library, which returns the concrete binding
 * that supplies the views through the constructor.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.star.moki.ui.TitleBar;

import io.common.widget.state.StateView;

import res.LayoutIds;

public abstract class ActivityFreeCallLogBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar clTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  /**
   * Takes views already found and cast by the subclass. They are stored in final fields and never
   * replaced.
   */
  public ActivityFreeCallLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar clTitle, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      StateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  /**
   * attachToRoot decides whether the inflated tree joins root or only takes its layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityFreeCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeCallLogBinding>inflateInternal(inflater, LayoutIds.activityFreeCallLog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeCallLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeCallLogBinding>inflateInternal(inflater, LayoutIds.activityFreeCallLog, null, false, component);
  }

  @NonNull
  public static ActivityFreeCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeCallLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activityFreeCallLog. Passing the layout id lets
    // the library choose the binding class that matches it.
    return (ActivityFreeCallLogBinding)bind(component, view, LayoutIds.activityFreeCallLog);
  }

  public static ActivityFreeCallLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
