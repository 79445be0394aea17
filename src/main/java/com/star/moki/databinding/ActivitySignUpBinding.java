/*
 * Declares the data-binding holder for the sign-up layout, exposing its back ImageView and its
 * ViewPager2. Every inflate and bind overload funnels into ViewDataBinding, through either
 * inflateInternal or bind, with the layout id activity_sign_up. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The instance returned is a concrete subclass that
 * the data-binding library picks for that layout id.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import res.LayoutIds;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass in views they have already resolved. The local field count tells the base
   * class how many observable fields it must track.
   */
  public ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, LayoutIds.activity_sign_up, null, false, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to inflateInternal, so a true value needs a non-null parent.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, LayoutIds.activity_sign_up, parent, attachToParent, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sign_up, since the base bind creates
    // the binding class registered for that layout id.
    return (ActivitySignUpBinding)bind(component, view, LayoutIds.activity_sign_up);
  }
}
