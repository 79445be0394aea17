/*
 * Declares the data-binding holder for the activity_upi_web layout, exposing a ProgressBar and a
 * WebView. The factory overloads differ only in whether a parent and a component are supplied. The
 * shorter forms fill in DataBindingUtil.getDefaultComponent() and delegate to the longer ones.
 * Every path ends in ViewDataBinding, which creates the concrete subclass registered for the
 * layout id.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ActivityUpiWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive already resolved by the subclass. The parameter order here, progressBar then
   * webView, differs from the slot order the subclass maps them into.
   */
  public ActivityUpiWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityUpiWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ActivityUpiWebBinding>inflateInternal(inflater, LayoutIds.activity_upi_web, null, false, component);
  }

  @NonNull
  public static ActivityUpiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A true attachToParent requires a non-null parent.
    return ViewDataBinding.<ActivityUpiWebBinding>inflateInternal(inflater, LayoutIds.activity_upi_web, parent, attachToParent, component);
  }

  public static ActivityUpiWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpiWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_upi_web; a view from another layout
    // yields a different binding class.
    return (ActivityUpiWebBinding)bind(component, view, LayoutIds.activity_upi_web);
  }
}
