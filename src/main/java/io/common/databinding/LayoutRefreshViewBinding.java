/*
 * Declares the binding for layout_refresh_view, exposing its RecyclerView, SwipeRefreshLayout and
 * StateView as final fields. Every static inflate and bind method resolves to the same layout id
 * from LayoutIds. The forms without a component use DataBindingUtil's default component. Actual
 * instances are LayoutRefreshViewBindingImpl, created through the data binding mapper.
 */
package io.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import commonres.LayoutIds;
import io.common.widget.state.StateView;

public abstract class LayoutRefreshViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  protected LayoutRefreshViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout,
      StateView stateView) {
    // _localFieldCount is the number of observable fields the binding tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  @NonNull
  public static LayoutRefreshViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefreshViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the mapper builds for its
    // root.
    return ViewDataBinding.<LayoutRefreshViewBinding>inflateInternal(inflater, LayoutIds.layoutRefreshView, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefreshViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutRefreshViewBinding>inflateInternal(inflater, LayoutIds.layoutRefreshView, null, false, component);
  }

  public static LayoutRefreshViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefreshViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which rejects a view whose root tag does not match this layout.
    return (LayoutRefreshViewBinding)bind(component, view, LayoutIds.layoutRefreshView);
  }
}
