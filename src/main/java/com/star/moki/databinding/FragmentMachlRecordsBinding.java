/*
 * Binds the fragment_machl_records layout without exposing any child view, so callers reach only
 * its root. The static inflate methods create the tree from LayoutIds.fragment_machl_records, and
 * the bind methods wrap a tree that already exists. Overloads without a component use
 * DataBindingUtil's default and forward to the deprecated versions, which call ViewDataBinding.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutIds;

public abstract class FragmentMachlRecordsBinding extends ViewDataBinding {
  /**
   * There are no view parameters, because no view in this layout is mapped into a field.
   */
  protected FragmentMachlRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMachlRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachlRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMachlRecordsBinding>inflateInternal(inflater, LayoutIds.fragment_machl_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMachlRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMachlRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root.
    return ViewDataBinding.<FragmentMachlRecordsBinding>inflateInternal(inflater, LayoutIds.fragment_machl_records, null, false, component);
  }

  public static FragmentMachlRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMachlRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMachlRecordsBinding)bind(component, view, LayoutIds.fragment_machl_records);
  }
}
