/*
 * Base binding for the about-us layout: it exposes the layout's views as final fields and offers
 * static factories that either inflate the layout or attach to an already inflated view. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id. The concrete
 * subclass created there fills the fields from the bound views.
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

import resources.LayoutIds;

import io.common.databinding.ViewCommonTitleBinding;
import io.common.widget.shape.view.ShapedImageView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonTitleBinding clTitle;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ShapedImageView ivMoki;

  @NonNull
  public final TextView tvCommunicate;

  @NonNull
  public final TextView tvMoki;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSafety;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Called by the generated subclass with views already located in the inflated tree; the included
   * title arrives as its own binding object rather than a View.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonTitleBinding clTitle, ImageView ivArrow1, ImageView ivArrow2, ImageView ivArrow3,
      ShapedImageView ivMoki, TextView tvCommunicate, TextView tvMoki, TextView tvPrivacyPolicy,
      TextView tvSafety, TextView tvTerms, TextView tvVersion, View viewLine1, View viewLine2,
      View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivMoki = ivMoki;
    this.tvCommunicate = tvCommunicate;
    this.tvMoki = tvMoki;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSafety = tvSafety;
    this.tvTerms = tvTerms;
    this.tvVersion = tvVersion;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Inflates without a parent and with the default component, so the returned root is left
   * detached.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, LayoutIds.activityAboutUs, null, false, component);
  }

  /**
   * Passing a root with attachToRoot false lets the root's layout params be resolved against it
   * without adding the view.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, LayoutIds.activityAboutUs, root, attachToRoot, component);
  }

  /**
   * Binds to a view inflated elsewhere; the view must come from the about-us layout, since the
   * result is cast to this type.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, LayoutIds.activityAboutUs);
  }
}
