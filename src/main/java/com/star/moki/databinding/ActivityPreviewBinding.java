/*
 * Gives typed access to the activity_preview layout: its root FrameLayout container, two
 * ImageViews, a TextView and a VideoViewUserInfoComponent. Inflation and binding both go through
 * ViewDataBinding with LayoutIds.activity_preview. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.star.moki.ui.VideoViewUserInfoComponent;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this one holds the layout's root view itself.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivQuitPreview;

  @NonNull
  public final TextView tvSetRecommendVideo;

  @NonNull
  public final VideoViewUserInfoComponent userInfoComponent;

  /**
   * imageView and ivQuitPreview share a type, so a subclass that swaps those two arguments still
   * compiles. The order must match the parameter list.
   */
  public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imageView, ImageView ivQuitPreview,
      TextView tvSetRecommendVideo, VideoViewUserInfoComponent userInfoComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.ivQuitPreview = ivQuitPreview;
    this.tvSetRecommendVideo = tvSetRecommendVideo;
    this.userInfoComponent = userInfoComponent;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, LayoutIds.activity_preview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged to inflateInternal.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, LayoutIds.activity_preview, root, attachToRoot, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must belong to activity_preview, and the result is cast to this type.
    return (ActivityPreviewBinding)bind(component, view, LayoutIds.activity_preview);
  }
}
