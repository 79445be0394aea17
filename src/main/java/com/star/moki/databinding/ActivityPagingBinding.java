/*
 * Gives typed access to the activity_paging layout's RecyclerView, SwipeRefreshLayout, StateView
 * and TitleBar. Callers either inflate the layout through one of the inflate overloads or wrap an
 * existing tree with bind. Each path passes LayoutIds.activity_paging to ViewDataBinding, which
 * creates the matching concrete binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.LayoutIds;

import com.star.moki.ui.TitleBar;

import io.common.widget.state.StateView;

public abstract class ActivityPagingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TitleBar title;

  /**
   * Callers supply the views in alphabetical field order: recyclerView, refreshLayout, stateView,
   * title. Two parameters share no type, so a wrong order fails to compile rather than mixing up
   * views.
   */
  public ActivityPagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, StateView stateView,
      TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.title = title;
  }

  @NonNull
  public static ActivityPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityPagingBinding>inflateInternal(inflater, LayoutIds.activity_paging, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads inflate the same layout id and differ only in the parent and attach
    // arguments.
    return ViewDataBinding.<ActivityPagingBinding>inflateInternal(inflater, LayoutIds.activity_paging, root, attachToRoot, component);
  }

  public static ActivityPagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPagingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from activity_paging. The returned value is cast to this type.
    return (ActivityPagingBinding)bind(component, view, LayoutIds.activity_paging);
  }
}
