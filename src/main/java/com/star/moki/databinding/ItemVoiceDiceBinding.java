/*
 * Declares the data-binding type for a dice item in voice chat, exposing a Lottie animation view,
 * an avatar, a game cover image, a nickname text and a FrameLayout container. The class is
 * abstract. Its inflate and bind overloads hand the layout ID to ViewDataBinding, which produces
 * the concrete generated subclass, and the non-deprecated forms fill in the default binding
 * component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.common.widget.CircleImageView;

import resources.LayoutIds;

public abstract class ItemVoiceDiceBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView diceAnima;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGameDiceCover;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final FrameLayout viewDice;

  /**
   * Fields are assigned once here from views the subclass has already located; because they are
   * final, a binding always refers to the same view instances.
   */
  public ItemVoiceDiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView diceAnima, CircleImageView ivAvatar, ImageView ivGameDiceCover,
      TextView tvNickName, FrameLayout viewDice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diceAnima = diceAnima;
    this.ivAvatar = ivAvatar;
    this.ivGameDiceCover = ivGameDiceCover;
    this.tvNickName = tvNickName;
    this.viewDice = viewDice;
  }

  @NonNull
  public static ItemVoiceDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload with the default component, so all
    // inflation ends in inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through rather than handled here, and inflateInternal does
    // the inflating and attaching.
    return ViewDataBinding.<ItemVoiceDiceBinding>inflateInternal(inflater, LayoutIds.item_voice_dice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoiceDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<ItemVoiceDiceBinding>inflateInternal(inflater, LayoutIds.item_voice_dice, null, false, component);
  }

  public static ItemVoiceDiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceDiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding created for the layout ID; the cast expects it to be this type.
    return (ItemVoiceDiceBinding)bind(component, view, LayoutIds.item_voice_dice);
  }
}
