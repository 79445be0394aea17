/*
 * Binds a banner layout that is inflated straight into a caller-supplied parent, which then
 * becomes the binding's root. It exposes eleven child views from it, including a Lottie animation
 * view. inflate requires the parent, attaches the layout to it and hands the parent to bind. bind
 * looks up every child and throws, naming the first one it cannot find. Because the parent is the
 * root, getRoot returns the container that was passed in, not a view created by the layout.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import res.LayoutIds;
import res.ViewIds;

public final class LayoutFreeCallAndRechargeBannerBinding implements ViewBinding {
  /**
   * Declared as a plain View because it is whatever was passed to bind, which from inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatarAnim;

  @NonNull
  public final LottieAnimationView callButton;

  @NonNull
  public final View clickLayout;

  @NonNull
  public final TextView coins;

  @NonNull
  public final ImageView freeCallAvatar;

  @NonNull
  public final ConstraintLayout freeCallLayout;

  @NonNull
  public final ImageView freeCallTitle;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final ConstraintLayout rechargeLayout;

  @NonNull
  public final TextView sourceBalance;

  @NonNull
  public final ImageView title;

  private LayoutFreeCallAndRechargeBannerBinding(@NonNull View rootView,
      @NonNull ImageView avatarAnim, @NonNull LottieAnimationView callButton,
      @NonNull View clickLayout, @NonNull TextView coins, @NonNull ImageView freeCallAvatar,
      @NonNull ConstraintLayout freeCallLayout, @NonNull ImageView freeCallTitle,
      @NonNull TextView rechargeButton, @NonNull ConstraintLayout rechargeLayout,
      @NonNull TextView sourceBalance, @NonNull ImageView title) {
    this.rootView = rootView;
    this.avatarAnim = avatarAnim;
    this.callButton = callButton;
    this.clickLayout = clickLayout;
    this.coins = coins;
    this.freeCallAvatar = freeCallAvatar;
    this.freeCallLayout = freeCallLayout;
    this.freeCallTitle = freeCallTitle;
    this.rechargeButton = rechargeButton;
    this.rechargeLayout = rechargeLayout;
    this.sourceBalance = sourceBalance;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeCallAndRechargeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails early with the
    // parameter name instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // children of parent directly. This class offers no detached inflate.
    inflater.inflate(LayoutIds.layout_free_call_and_recharge_banner, parent);
    // Binds against the parent, so the lookups search all of its children, including any it held
    // before this call. If one of those shares an id, the first match in child order is the one
    // bound.
    return bind(parent);
  }

  @NonNull
  public static LayoutFreeCallAndRechargeBannerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id left set to the missing view, and only a
    // complete set reaches the constructor call.
    missingId: {
      id = ViewIds.avatar_anim;
      ImageView avatarAnim = ViewBindings.findChildViewById(rootView, id);
      if (avatarAnim == null) {
        break missingId;
      }

      id = ViewIds.call_button;
      LottieAnimationView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = ViewIds.click_layout;
      View clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = ViewIds.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = ViewIds.free_call_avatar;
      ImageView freeCallAvatar = ViewBindings.findChildViewById(rootView, id);
      if (freeCallAvatar == null) {
        break missingId;
      }

      id = ViewIds.free_call_layout;
      ConstraintLayout freeCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeCallLayout == null) {
        break missingId;
      }

      id = ViewIds.free_call_title;
      ImageView freeCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeCallTitle == null) {
        break missingId;
      }

      id = ViewIds.recharge_button;
      TextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = ViewIds.recharge_layout;
      ConstraintLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = ViewIds.source_balance;
      TextView sourceBalance = ViewBindings.findChildViewById(rootView, id);
      if (sourceBalance == null) {
        break missingId;
      }

      id = ViewIds.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No cast is applied to rootView, so a root of any View type is accepted.
      return new LayoutFreeCallAndRechargeBannerBinding(rootView, avatarAnim, callButton, clickLayout, coins, freeCallAvatar, freeCallLayout, freeCallTitle, rechargeButton, rechargeLayout, sourceBalance, title);
    }
    // The NullPointerException message carries the resource name of the first missing id, in the
    // order the lookups run above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
