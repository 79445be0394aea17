/*
 * Gives typed, non-null access to the views of the video call layout, plus static factories that
 * inflate that layout or bind an existing view tree to it. Every factory ends in one of two
 * ViewDataBinding helpers, each given LayoutIds.fragmentVideoCall: inflateInternal for new views,
 * or bind for views already inflated. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one. The constructor only
 * stores the views a subclass resolved, so the fields stay fixed for the life of the binding.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedImageView;

public abstract class FragmentVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView avatar;

  @NonNull
  public final RTextView country;

  @NonNull
  public final LinearLayout countryOrGender;

  @NonNull
  public final AppCompatImageView follow;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayout playerCoinContainer;

  @NonNull
  public final AppCompatImageView refuse;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final AppCompatTextView tvPlayerCoins;

  /**
   * Views arrive in field order, not in their order in the layout. A subclass must pass each cast
   * view in this exact order. Four Guideline and three AppCompatImageView parameters sit in this
   * list, so swapping two of the same type still compiles and wires the wrong views.
   */
  public FragmentVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView avatar, RTextView country, LinearLayout countryOrGender,
      AppCompatImageView follow, Guideline guideBottom, Guideline guideEnd, Guideline guideStart,
      Guideline guideTop, AppCompatImageView image, AppCompatTextView name,
      LinearLayout playerCoinContainer, AppCompatImageView refuse, AppCompatTextView tip,
      AppCompatTextView tvPlayerCoins) {
    // The local field count is forwarded so the base class can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.country = country;
    this.countryOrGender = countryOrGender;
    this.follow = follow;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.image = image;
    this.name = name;
    this.playerCoinContainer = playerCoinContainer;
    this.refuse = refuse;
    this.tip = tip;
    this.tvPlayerCoins = tvPlayerCoins;
  }

  public static FragmentVideoCallBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root is used only for the layout params of the new view, as
   * LayoutInflater does. With true, the new view is also added to root.
   */
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoCallBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type. The layout id
    // names the layout the view must come from.
    return (FragmentVideoCallBinding) bind(bindingComponent, root, LayoutIds.fragmentVideoCall);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentVideoCallBinding) inflateInternal(inflater, LayoutIds.fragmentVideoCall, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root has no parent, and its root-level
    // layout attributes are not resolved against one.
    return (FragmentVideoCallBinding) inflateInternal(inflater, LayoutIds.fragmentVideoCall, null, false, bindingComponent);
  }
}
