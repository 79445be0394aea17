/*
 * Gives typed access to the calls screen's RecyclerView, SmartRefreshLayout and StateView, built
 * from LayoutIds.fragmentCalls. All inflate overloads end in ViewDataBinding.inflateInternal and
 * both bind overloads end in the base bind lookup. Each uses the default component unless one is
 * passed in. The concrete subclass sets the three final fields once, in its constructor.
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

import io.common.widget.state.StateView;

import res.LayoutIds;

public abstract class FragmentCallsBinding extends ViewDataBinding {
  /**
   * Each field is final and is set once by the constructor from the slot that the subclass maps it
   * to.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateView stateView;

  public FragmentCallsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
  }

  @NonNull
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout params apply to the root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take an explicit component in place of DataBindingUtil's default
    // one.
    return ViewDataBinding.<FragmentCallsBinding>inflateInternal(inflater, LayoutIds.fragmentCalls, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallsBinding>inflateInternal(inflater, LayoutIds.fragmentCalls, null, false, component);
  }

  public static FragmentCallsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing root view of this layout; the cast relies on the lookup using the same
    // layout id.
    return (FragmentCallsBinding)bind(component, view, LayoutIds.fragmentCalls);
  }
}
