/*
 * Exposes the root FrameLayout of activity_preview_userinfo as container, which is the only view
 * reference this class holds. The inflate overloads call ViewDataBinding.inflateInternal with
 * LayoutIds.activity_preview_userinfo, and the bind overloads call ViewDataBinding.bind with the
 * same id. Omitted components default to DataBindingUtil.getDefaultComponent().
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ActivityPreviewUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Only one view is passed to the parent, so there is no argument order to get wrong.
   */
  public ActivityPreviewUserinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityPreviewUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the returned root is not added to any ViewGroup.
    return ViewDataBinding.<ActivityPreviewUserinfoBinding>inflateInternal(inflater, LayoutIds.activity_preview_userinfo, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the tree joins root depends only on attachToRoot.
    return ViewDataBinding.<ActivityPreviewUserinfoBinding>inflateInternal(inflater, LayoutIds.activity_preview_userinfo, root, attachToRoot, component);
  }

  public static ActivityPreviewUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_preview_userinfo, and the binding ViewDataBinding returns
    // is cast to this type.
    return (ActivityPreviewUserinfoBinding)bind(component, view, LayoutIds.activity_preview_userinfo);
  }
}
