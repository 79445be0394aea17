/*
 * Gives non-null access to the six id-bearing views of the coins-history layout and provides
 * static factories that inflate that layout or bind to a view already inflated from it, all keyed
 * by LayoutIds.activityCoinsHistory. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the base class's
 * bind or inflateInternal and cast the result.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.common.widget.state.StateView;

public abstract class ActivityCoinsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  /**
   * Keeps each view exactly as passed, in alphabetical field order. tvTime, tvType and tvValue are
   * all TextViews, so swapping them compiles without error but binds the wrong views.
   */
  public ActivityCoinsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateView stateView,
      TextView tvTime, TextView tvType, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvValue = tvValue;
  }

  /**
   * Only the root view of an inflated coins-history layout can be bound here, because the lookup
   * uses that layout id.
   */
  public static ActivityCoinsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the parent supplies only layout parameters and the returned root
   * is not added to it.
   */
  @NonNull
  public static ActivityCoinsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinsHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base class reuses a binding already stored on the view or creates one for this layout
    // id.
    return (ActivityCoinsHistoryBinding)bind(bindingComponent, view, LayoutIds.activityCoinsHistory);
  }

  @NonNull
  @Deprecated
  public static ActivityCoinsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCoinsHistoryBinding)inflateInternal(inflater, LayoutIds.activityCoinsHistory, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityCoinsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent requires attachToRoot to be false, which is what this passes.
    return (ActivityCoinsHistoryBinding)inflateInternal(inflater, LayoutIds.activityCoinsHistory, null, false, bindingComponent);
  }
}
