/*
 * Declares the data-binding holder for the adapter_area layout, exposing a flag ImageView and two
 * TextViews for a name and a number. The inflate overloads supply
 * DataBindingUtil.getDefaultComponent() when no component is given and hand off to
 * ViewDataBinding.inflateInternal. The bind overloads go through ViewDataBinding.bind. In both
 * cases the library creates the concrete subclass that matches the layout id.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class AdapterAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Receives views already resolved by the subclass. tvName and tvNumber share a type, so their
   * order must match the slots the subclass reads.
   */
  public AdapterAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlag, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static AdapterAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no container layout params until it is added somewhere.
    return ViewDataBinding.<AdapterAreaBinding>inflateInternal(inflater, LayoutIds.adapter_area, null, false, component);
  }

  @NonNull
  public static AdapterAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterAreaBinding>inflateInternal(inflater, LayoutIds.adapter_area, parent, attachToParent, component);
  }

  public static AdapterAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from adapter_area, because the base bind returns
    // the binding registered for that layout.
    return (AdapterAreaBinding)bind(component, view, LayoutIds.adapter_area);
  }
}
