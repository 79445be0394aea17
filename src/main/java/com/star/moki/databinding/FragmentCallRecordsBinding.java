/*
 * Abstract binding for the call-records fragment layout, exposing its RecyclerView,
 * SmartRefreshLayout and StateView as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the fragment_call_records layout ID. The
 * overloads without a component argument fill in DataBindingUtil's default component. The object
 * the base class returns is cast to this type. The layout has no bindable variables, so this class
 * declares no getters or setters.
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

import app.resources.LayoutIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.common.widget.state.StateView;

public abstract class FragmentCallRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  /**
   * Subclasses supply the already-located views; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public FragmentCallRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  public static FragmentCallRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the base class which binding to build for view; the cast relies on that
    // binding being a FragmentCallRecordsBinding.
    return (FragmentCallRecordsBinding)bind(component, view, LayoutIds.fragment_call_records);
  }

  @NonNull
  public static FragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned binding's root is not attached to any container.
    return (FragmentCallRecordsBinding)inflateInternal(inflater, LayoutIds.fragment_call_records, null, false, component);
  }

  @NonNull
  public static FragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, parent must be non-null for the root to be added to it.
    return (FragmentCallRecordsBinding)inflateInternal(inflater, LayoutIds.fragment_call_records, parent, attachToParent, component);
  }
}
