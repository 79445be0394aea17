/*
 * Holds the ten views of the item_rv_friends_black_list layout as final fields and provides static
 * ways to inflate that layout or bind an existing root. The overloads without a component forward
 * to deprecated ones, passing DataBindingUtil.getDefaultComponent(). The deprecated ones give the
 * layout id to ViewDataBinding, which chooses and builds the concrete subclass. After construction
 * the binding only serves as a holder of view references. It has no variables of its own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import io.common.widget.CircleImageView;

public abstract class ItemRvFriendsBlackListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserMsg;

  /**
   * This is the item's root layout, which ItemRvFriendsBlackListBindingImpl fills from slot 0.
   * clUserMsg is a nested layout found by its id.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNickName;

  /**
   * The parameters are in alphabetical field order, so a subclass has to reorder the views it
   * collected to match them. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public ItemRvFriendsBlackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clUserMsg, ConstraintLayout clView, ImageView ivArea,
      CircleImageView ivAvatar, ImageView ivCancel, ImageView ivGender, LinearLayout llGender,
      TextView tvAge, TextView tvArea, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserMsg = clUserMsg;
    this.clView = clView;
    this.ivArea = ivArea;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.ivGender = ivGender;
    this.llGender = llGender;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static ItemRvFriendsBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvFriendsBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached and without a parent's layout params. When the caller has a
    // RecyclerView parent, the ViewGroup overload is usually the right one for list items.
    return ViewDataBinding.<ItemRvFriendsBlackListBinding>inflateInternal(inflater, LayoutIds.item_rv_friends_black_list, null, false, component);
  }

  @NonNull
  public static ItemRvFriendsBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvFriendsBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view as a child, and the returned
    // binding still wraps that inflated view.
    return ViewDataBinding.<ItemRvFriendsBlackListBinding>inflateInternal(inflater, LayoutIds.item_rv_friends_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvFriendsBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvFriendsBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from item_rv_friends_black_list, because the
    // binding created for that layout id is this type.
    return (ItemRvFriendsBlackListBinding)bind(component, view, LayoutIds.item_rv_friends_black_list);
  }
}
