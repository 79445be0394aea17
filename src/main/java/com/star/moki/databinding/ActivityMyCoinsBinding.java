/*
 * Gives typed access to eight views of the activity_my_coins layout, among them a RecyclerView,
 * two Buttons inside testLl, a TitleBar and a NavigationBarView. Both inflate routes delegate to
 * ViewDataBinding.inflateInternal with LayoutIds.activity_my_coins. The bind route calls
 * ViewDataBinding.bind with that same id. Where the caller supplies no DataBindingComponent,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.star.moki.ui.TitleBar;

import io.common.widget.NavigationBarView;
import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedFrameLayout;

public abstract class ActivityMyCoinsBinding extends ViewDataBinding {
  @NonNull
  public final ShapedFrameLayout flCustomerService;

  @NonNull
  public final NavigationBarView navigationBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button test01;

  @NonNull
  public final Button test02;

  @NonNull
  public final LinearLayout testLl;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final RTextView tvCustomerService;

  /**
   * Parameters run in alphabetical order of field name, and a subclass must pass its views in
   * exactly that order. Swapping the two Button arguments, test01 and test02, would still compile
   * but would exchange the two buttons.
   */
  public ActivityMyCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedFrameLayout flCustomerService, NavigationBarView navigationBarView,
      RecyclerView recyclerView, Button test01, Button test02, LinearLayout testLl, TitleBar title,
      RTextView tvCustomerService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCustomerService = flCustomerService;
    this.navigationBarView = navigationBarView;
    this.recyclerView = recyclerView;
    this.test01 = test01;
    this.test02 = test02;
    this.testLl = testLl;
    this.title = title;
    this.tvCustomerService = tvCustomerService;
  }

  @NonNull
  public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout parameters of the root are not resolved against any
    // container.
    return ViewDataBinding.<ActivityMyCoinsBinding>inflateInternal(inflater, LayoutIds.activity_my_coins, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Either way, the binding is
    // returned for the layout's own root.
    return ViewDataBinding.<ActivityMyCoinsBinding>inflateInternal(inflater, LayoutIds.activity_my_coins, root, attachToRoot, component);
  }

  public static ActivityMyCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding creates for activity_my_coins is of this
    // type.
    return (ActivityMyCoinsBinding)bind(component, view, LayoutIds.activity_my_coins);
  }
}
