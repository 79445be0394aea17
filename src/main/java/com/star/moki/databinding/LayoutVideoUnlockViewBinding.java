/*
 * Typed entry point for the video unlock layout. It declares no child views of its own and
 * forwards every inflate and bind overload to ViewDataBinding with layout_video_unlock_view. The
 * overloads without a component supply DataBindingUtil's default component, so every path ends in
 * inflateInternal or the inherited three-argument bind.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class LayoutVideoUnlockViewBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to the parent constructor, and the subclass passes 0.
   */
  public LayoutVideoUnlockViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutVideoUnlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoUnlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoUnlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoUnlockViewBinding>inflateInternal(inflater, LayoutIds.layout_video_unlock_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVideoUnlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view whose layout parameters are not
    // generated from any parent.
    return ViewDataBinding.<LayoutVideoUnlockViewBinding>inflateInternal(inflater, LayoutIds.layout_video_unlock_view, null, false, component);
  }

  public static LayoutVideoUnlockViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoUnlockViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind resolves to the inherited ViewDataBinding method, and the cast
    // relies on it returning a binding for this layout.
    return (LayoutVideoUnlockViewBinding)bind(component, view, LayoutIds.layout_video_unlock_view);
  }
}
