/*
 * Declares the typed view fields of the itemFollow layout under the data binding library: a
 * ShapedImageView avatar, a name text and two image views, all filled in by a concrete subclass.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * LayoutIds.itemFollow. DataBindingUtil's default component is used unless one is passed. The
 * component-taking overloads are deprecated, and the others only forward to them with the default
 * component.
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

import app.resources.LayoutIds;

import io.common.widget.shape.view.ShapedImageView;

public abstract class ItemFollowBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivAvatar;

  @NonNull
  public final ImageView ivDo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvName;

  public ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivAvatar, ImageView ivDo, ImageView ivVideo, TextView tvName) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivDo = ivDo;
    this.ivVideo = ivVideo;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles the optional parent and attachToRoot; the explicit type argument
    // fixes the result as ItemFollowBinding.
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, LayoutIds.itemFollow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, LayoutIds.itemFollow, null, false, component);
  }

  public static ItemFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast throws ClassCastException if that id maps to a
    // different binding class.
    return (ItemFollowBinding)bind(component, view, LayoutIds.itemFollow);
  }
}
