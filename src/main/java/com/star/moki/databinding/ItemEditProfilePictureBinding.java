/*
 * Declares the data-binding type for the edit-profile picture item, with four image views and two
 * text views set once by the constructor. Every static bind and inflate method funnels into
 * ViewDataBinding.bind or inflateInternal with the item_edit_profile_picture layout id, and the
 * result is cast back to this type. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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

import app.resources.LayoutIds;

public abstract class ItemEditProfilePictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEditPic;

  @NonNull
  public final ImageView ivVideoHint;

  @NonNull
  public final TextView tvAvatarHint;

  @NonNull
  public final TextView tvUnderReview;

  /**
   * Stores views that a subclass has already located; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  public ItemEditProfilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivAdd, ImageView ivEditPic, ImageView ivVideoHint,
      TextView tvAvatarHint, TextView tvUnderReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivAdd = ivAdd;
    this.ivEditPic = ivEditPic;
    this.ivVideoHint = ivVideoHint;
    this.tvAvatarHint = tvAvatarHint;
    this.tvUnderReview = tvUnderReview;
  }

  public static ItemEditProfilePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditProfilePictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the cast relies on
    // that class being a subclass of this type.
    return (ItemEditProfilePictureBinding)bind(component, view, LayoutIds.item_edit_profile_picture);
  }

  @NonNull
  public static ItemEditProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is neither attached nor given parent layout params.
    return (ItemEditProfilePictureBinding)inflateInternal(inflater, LayoutIds.item_edit_profile_picture, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemEditProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is the parent that receives the inflated view.
    return (ItemEditProfilePictureBinding)inflateInternal(inflater, LayoutIds.item_edit_profile_picture, root, attachToRoot, component);
  }
}
