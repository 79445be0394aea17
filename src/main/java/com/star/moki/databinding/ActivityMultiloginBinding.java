/*
 * Gives typed access to five views of the activity_multilogin layout: google, login, playView,
 * policy and quick. It can build that access by inflating the layout or by wrapping a view tree
 * that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutIds.activity_multilogin, and every bind overload ends in ViewDataBinding.bind with the
 * same id. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import io.common.widget.roundview.RFrameLayout;
import io.library.video.videoview.ExoVideoView;

public abstract class ActivityMultiloginBinding extends ViewDataBinding {
  @NonNull
  public final RFrameLayout google;

  @NonNull
  public final TextView login;

  @NonNull
  public final ExoVideoView playView;

  @NonNull
  public final TextView policy;

  @NonNull
  public final RFrameLayout quick;

  /**
   * Subclasses pass in the views they found. The fields are final, so each reference stays fixed
   * for the life of the binding. _localFieldCount goes unchanged to ViewDataBinding, which sizes
   * its per-field listener storage from it.
   */
  public ActivityMultiloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RFrameLayout google, TextView login, ExoVideoView playView, TextView policy,
      RFrameLayout quick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.google = google;
    this.login = login;
    this.playView = playView;
    this.policy = policy;
    this.quick = quick;
  }

  @NonNull
  public static ActivityMultiloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the process-wide default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultiloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultiloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a window or parent itself.
    return ViewDataBinding.<ActivityMultiloginBinding>inflateInternal(inflater, LayoutIds.activity_multilogin, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMultiloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiloginBinding>inflateInternal(inflater, LayoutIds.activity_multilogin, root, attachToRoot, component);
  }

  public static ActivityMultiloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view must come from, and the result is
    // cast to this type.
    return (ActivityMultiloginBinding) bind(component, view, LayoutIds.activity_multilogin);
  }
}
