/*
 * Holds the views of the free call banner layout: two constraint layouts, three image views and a
 * Lottie animation view. Callers get it from inflate, which uses LayoutIds.banner_free_call, or
 * from bind on an already inflated view. The short overloads only add DataBindingUtil's default
 * component before delegating to the deprecated ones.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import res.LayoutIds;

public abstract class BannerFreeCallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFreeCall;

  @NonNull
  public final ImageView ivFreeCallCenter;

  @NonNull
  public final ImageView ivFreeCallLeft;

  @NonNull
  public final ImageView ivFreeCallRight;

  @NonNull
  public final LottieAnimationView lottieFreeCall;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * rootView comes last here, although BannerFreeCallBindingImpl takes it from slot 0. Argument
   * positions and array slots therefore differ.
   */
  public BannerFreeCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFreeCall, ImageView ivFreeCallCenter, ImageView ivFreeCallLeft,
      ImageView ivFreeCallRight, LottieAnimationView lottieFreeCall, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFreeCall = clFreeCall;
    this.ivFreeCallCenter = ivFreeCallCenter;
    this.ivFreeCallLeft = ivFreeCallLeft;
    this.ivFreeCallRight = ivFreeCallRight;
    this.lottieFreeCall = lottieFreeCall;
    this.rootView = rootView;
  }

  @NonNull
  public static BannerFreeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the banner to root at once; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerFreeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerFreeCallBinding>inflateInternal(inflater, LayoutIds.banner_free_call, root, attachToRoot, component);
  }

  @NonNull
  public static BannerFreeCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerFreeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view has no parent layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<BannerFreeCallBinding>inflateInternal(inflater, LayoutIds.banner_free_call, null, false, component);
  }

  public static BannerFreeCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerFreeCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The fields are filled from view, so view should be the root of a banner_free_call tree.
    return (BannerFreeCallBinding)bind(component, view, LayoutIds.banner_free_call);
  }
}
