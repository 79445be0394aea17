/*
 * Declares the view holder for the fragmentMe layout. It has thirty-one public final view fields,
 * and a concrete subclass fills each of them once through the constructor. Static helpers either
 * inflate the layout, with or without a parent, or bind an already inflated view. The short
 * overloads pass DataBindingUtil's default component to the longer ones, which call
 * ViewDataBinding with the fragmentMe layout id and cast the result to this type.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import io.common.widget.StateBarView;
import io.common.widget.shape.view.ShapedConstraintLayout;
import io.common.widget.shape.view.ShapedImageView;
import io.common.widget.shape.view.ShapedView;
import io.common.widget.state.StateView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, and the constructor parameters keep that order, so a
   * subclass must pass its views in exactly this sequence.
   */
  @NonNull
  public final AppCompatTextView accountText;

  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final ShapedImageView avatar;

  @NonNull
  public final FrameLayout avatarFL;

  @NonNull
  public final ConstraintLayout checkInFL;

  @NonNull
  public final ConstraintLayout coinFL;

  @NonNull
  public final AppCompatTextView coinTV;

  @NonNull
  public final AppCompatTextView coinsText;

  @NonNull
  public final ImageView copyIV;

  @NonNull
  public final ShapedConstraintLayout fansCL;

  @NonNull
  public final AppCompatTextView fansTV;

  @NonNull
  public final AppCompatTextView fansText;

  @NonNull
  public final AppCompatImageView feedback;

  @NonNull
  public final ShapedConstraintLayout followCL;

  @NonNull
  public final ShapedView followDot;

  @NonNull
  public final AppCompatTextView followTV;

  @NonNull
  public final AppCompatTextView followText;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final AppCompatTextView idText;

  @NonNull
  public final AppCompatImageView ivVipBackground;

  @NonNull
  public final ConstraintLayout likeFL;

  @NonNull
  public final AppCompatTextView likeText;

  @NonNull
  public final AppCompatTextView me;

  @NonNull
  public final AppCompatImageView meVipIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView setting;

  @NonNull
  public final StateBarView stateBar;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final AppCompatTextView tvVipGetCoins;

  @NonNull
  public final ConstraintLayout vipFL;

  @NonNull
  public final ImageView vipIV;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields. Each
   * view argument is stored as given, with no null check.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accountText, RecyclerView albumList, ShapedImageView avatar,
      FrameLayout avatarFL, ConstraintLayout checkInFL, ConstraintLayout coinFL,
      AppCompatTextView coinTV, AppCompatTextView coinsText, ImageView copyIV,
      ShapedConstraintLayout fansCL, AppCompatTextView fansTV, AppCompatTextView fansText,
      AppCompatImageView feedback, ShapedConstraintLayout followCL, ShapedView followDot,
      AppCompatTextView followTV, AppCompatTextView followText, Guideline guideCenter,
      AppCompatTextView idText, AppCompatImageView ivVipBackground, ConstraintLayout likeFL,
      AppCompatTextView likeText, AppCompatTextView me, AppCompatImageView meVipIcon,
      AppCompatTextView name, AppCompatImageView setting, StateBarView stateBar,
      StateView stateView, AppCompatTextView tvVipGetCoins, ConstraintLayout vipFL,
      ImageView vipIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = accountText;
    this.albumList = albumList;
    this.avatar = avatar;
    this.avatarFL = avatarFL;
    this.checkInFL = checkInFL;
    this.coinFL = coinFL;
    this.coinTV = coinTV;
    this.coinsText = coinsText;
    this.copyIV = copyIV;
    this.fansCL = fansCL;
    this.fansTV = fansTV;
    this.fansText = fansText;
    this.feedback = feedback;
    this.followCL = followCL;
    this.followDot = followDot;
    this.followTV = followTV;
    this.followText = followText;
    this.guideCenter = guideCenter;
    this.idText = idText;
    this.ivVipBackground = ivVipBackground;
    this.likeFL = likeFL;
    this.likeText = likeText;
    this.me = me;
    this.meVipIcon = meVipIcon;
    this.name = name;
    this.setting = setting;
    this.stateBar = stateBar;
    this.stateView = stateView;
    this.tvVipGetCoins = tvVipGetCoins;
    this.vipFL = vipFL;
    this.vipIV = vipIV;
  }

  /**
   * Binds an existing view tree using the default component, by delegating to the component-taking
   * overload.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragmentMe under root. When attachToRoot is false, root only supplies layout
   * parameters, and the inflated root is not added to it.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It asks ViewDataBinding for the binding of the fragmentMe layout on this
   * view and casts it to this type, and the component may be null.
   */
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeBinding)bind(component, view, LayoutIds.fragmentMe);
  }

  /**
   * Marked deprecated. The other inflate overload that takes a parent ends here, with an explicit
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, LayoutIds.fragmentMe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. This is the detached form: it passes a null parent and false to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, LayoutIds.fragmentMe, null, false, component);
  }
}
