/*
 * Holds typed references to the views of the authentication layout and offers static ways to
 * obtain them. The inflate overloads create the view tree from LayoutIds.activityAuthentication,
 * while bind wraps a tree that already exists. The one- and three-argument forms fill in
 * DataBindingUtil's default component and pass the call to the forms that take one. Whichever path
 * is taken, the concrete subclass constructor supplies every field, so callers read them only
 * after one of these factories returns.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.databinding.ViewCommonTitleBinding;

import resources.LayoutIds;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  /**
   * clTitle is a binding for an included title layout, not a plain view, so the title's own views
   * are reached through it.
   */
  @NonNull
  public final ViewCommonTitleBinding clTitle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDivisionLine;

  @NonNull
  public final LinearLayout llExclusive;

  @NonNull
  public final LinearLayout llExposure;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvHint;

  /**
   * Each view is assigned once here; the int tells the base class how many observable local fields
   * to track for change callbacks.
   */
  public ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, ViewCommonTitleBinding clTitle, ImageView iv, ImageView ivDivisionLine,
      LinearLayout llExclusive, LinearLayout llExposure, LinearLayout llMessage, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clTitle = clTitle;
    this.iv = iv;
    this.ivDivisionLine = ivDivisionLine;
    this.llExclusive = llExclusive;
    this.llExposure = llExposure;
    this.llMessage = llMessage;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false inflates the root without any parent layout
    // parameters.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, LayoutIds.activityAuthentication, null, false, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, LayoutIds.activityAuthentication, parent, attachToParent, component);
  }

  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthenticationBinding)bind(component, view, LayoutIds.activityAuthentication);
  }
}
