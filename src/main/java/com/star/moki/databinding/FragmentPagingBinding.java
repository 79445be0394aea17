/*
 * Declares the view holder for the fragmentPaging layout. It holds a container, a
 * TrackRecyclerView, a SwipeRefreshLayout and a StateView, each a public final field set once by
 * the constructor. Static helpers either inflate the layout or bind an existing view through
 * ViewDataBinding. The short overloads fill in DataBindingUtil's default component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.LayoutIds;

import com.star.moki.event.TrackRecyclerView;

import io.common.widget.state.StateView;

public abstract class FragmentPagingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout pagingContainer;

  @NonNull
  public final TrackRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  /**
   * Parameters are taken in the same order as the fields and stored with no checks.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public FragmentPagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout pagingContainer, TrackRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, StateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagingContainer = pagingContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  public static FragmentPagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, and the inflated root is not
   * added to it.
   */
  @NonNull
  public static FragmentPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It casts the binding that ViewDataBinding returns for fragmentPaging on
   * this view to this type.
   */
  @Deprecated
  public static FragmentPagingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPagingBinding)bind(component, view, LayoutIds.fragmentPaging);
  }

  @Deprecated
  @NonNull
  public static FragmentPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPagingBinding>inflateInternal(inflater, LayoutIds.fragmentPaging, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It passes a null parent and false, so the inflated root stays detached.
   */
  @Deprecated
  @NonNull
  public static FragmentPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPagingBinding>inflateInternal(inflater, LayoutIds.fragmentPaging, null, false, component);
  }
}
