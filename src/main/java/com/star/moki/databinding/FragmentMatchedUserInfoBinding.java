/*
 * Holds typed references to the views of the fragment_matched_user_info layout and offers static
 * ways to inflate that layout or attach to a view already inflated from it. Each inflate or bind
 * overload without a component fills in DataBindingUtil's default component. It then forwards to
 * the overload that takes one, which calls ViewDataBinding.inflateInternal or bind with the layout
 * id. A concrete subclass supplies the views through the constructor.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import io.common.widget.shape.view.ShapedImageView;

public abstract class FragmentMatchedUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final TextView age;

  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final ImageView areaIcon;

  @NonNull
  public final ShapedImageView avatar;

  @NonNull
  public final ImageView avatarBlurBg;

  @NonNull
  public final View baseLine;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView city;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView priceHint;

  /**
   * Arguments are stored by position, so a subclass must pass its views in exactly this order.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  public FragmentMatchedUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acceptButton, TextView age, RecyclerView albumList,
      ImageView areaIcon, ShapedImageView avatar, ImageView avatarBlurBg, View baseLine,
      LinearLayout buttonLayout, TextView city, ProgressBar loading, TextView nextButton,
      TextView nickname, TextView priceHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.age = age;
    this.albumList = albumList;
    this.areaIcon = areaIcon;
    this.avatar = avatar;
    this.avatarBlurBg = avatarBlurBg;
    this.baseLine = baseLine;
    this.buttonLayout = buttonLayout;
    this.city = city;
    this.loading = loading;
    this.nextButton = nextButton;
    this.nickname = nickname;
    this.priceHint = priceHint;
  }

  @NonNull
  public static FragmentMatchedUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set globally through DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchedUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchedUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMatchedUserInfoBinding>inflateInternal(inflater, LayoutIds.fragment_matched_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMatchedUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentMatchedUserInfoBinding>inflateInternal(inflater, LayoutIds.fragment_matched_user_info, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example one inflated by a fragment, rather
   * than inflating it again.
   */
  public static FragmentMatchedUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchedUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id tells the binder which
    // binding class to build.
    return (FragmentMatchedUserInfoBinding)bind(component, view, LayoutIds.fragment_matched_user_info);
  }
}
