/*
 * Declares the typed handle for the item_room_audience layout under the data binding library. It
 * has nine public view fields for an avatar, a nickname, an area and a gender and age row, all
 * filled through the constructor by a concrete subclass. The static inflate and bind calls without
 * a component fetch DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one. Those overloads pass the layout id to ViewDataBinding so the library builds the matching
 * subclass.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.widget.CircleImageView;

import res.LayoutIds;

public abstract class ItemRoomAudienceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier areaBarrier;

  @NonNull
  public final ConstraintLayout clUserMsg;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final CircleImageView ivAvatar;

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
   * _localFieldCount is the number of observable fields the binding watches. The subclass shown
   * passes 0 together with the views it mapped.
   */
  public ItemRoomAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier areaBarrier, ConstraintLayout clUserMsg, ImageView ivArea, CircleImageView ivAvatar,
      ImageView ivGender, LinearLayout llGender, TextView tvAge, TextView tvArea,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaBarrier = areaBarrier;
    this.clUserMsg = clUserMsg;
    this.ivArea = ivArea;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.llGender = llGender;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static ItemRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; this resolves to the
    // four-argument inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoomAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates by layout id and builds the binding for that layout; root and
    // attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<ItemRoomAudienceBinding>inflateInternal(inflater, LayoutIds.item_room_audience, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving placement to the caller.
    return ViewDataBinding.<ItemRoomAudienceBinding>inflateInternal(inflater, LayoutIds.item_room_audience, null, false, component);
  }

  @Deprecated
  public static ItemRoomAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The general result is cast
    // back to this type.
    return (ItemRoomAudienceBinding)bind(component, view, LayoutIds.item_room_audience);
  }
}
