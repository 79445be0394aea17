/*
 * Declares typed handles to the five views of the video resource layout: an album image, a blur
 * mask, the constraint layout root, a TikTokView and a frame layout for the player controller. The
 * inflate overloads that take no component fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which inflate LayoutIds.adapter_video_resource through
 * inflateInternal. bind attaches to a view that is already inflated. Subclasses pass the concrete
 * views to the constructor, which only stores them.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.star.moki.ui.widget.component.TikTokView;

import res.LayoutIds;

public abstract class AdapterVideoResourceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView album;

  @NonNull
  public final AppCompatImageView blurMask;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final FrameLayout videoPlayerController;

  /**
   * AdapterVideoResourceBindingImpl passes 0 for _localFieldCount, since the layout observes no
   * fields. Each view is stored as given.
   */
  public AdapterVideoResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView album, AppCompatImageView blurMask, ConstraintLayout rootView, TikTokView tiktokView,
      FrameLayout videoPlayerController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.album = album;
    this.blurMask = blurMask;
    this.rootView = rootView;
    this.tiktokView = tiktokView;
    this.videoPlayerController = videoPlayerController;
  }

  @NonNull
  public static AdapterVideoResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVideoResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterVideoResourceBinding>inflateInternal(inflater, LayoutIds.adapter_video_resource, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVideoResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVideoResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view with no layout parameters from any
    // parent.
    return ViewDataBinding.<AdapterVideoResourceBinding>inflateInternal(inflater, LayoutIds.adapter_video_resource, null, false, component);
  }

  public static AdapterVideoResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideoResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, so this cast holds only for views
    // inflated from adapter_video_resource.
    return (AdapterVideoResourceBinding)bind(component, view, LayoutIds.adapter_video_resource);
  }
}
