/*
 * Holds typed references to the views of one coin-purchase item layout, so callers read fields
 * instead of looking up views themselves. Both inflate overloads build the view tree from the
 * layout resource and then pass it to bind. bind finds each required child by ID and hands them
 * all to the private constructor. Because bind is the only path that creates an instance, every
 * public field is non-null once an object exists. If a child is missing, construction stops with a
 * NullPointerException that names the resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

public final class ItemViewDialogBuyCoinsBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it as a ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivVipCoin;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRechargeHint;

  @NonNull
  public final TextView tvVipPlus;

  private ItemViewDialogBuyCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flImage, @NonNull ImageView ivCoin, @NonNull ImageView ivVipCoin,
      @NonNull ImageView ivVipTag, @NonNull TextView tvCoinCount, @NonNull TextView tvPrice,
      @NonNull TextView tvRechargeHint, @NonNull TextView tvVipPlus) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivCoin = ivCoin;
    this.ivVipCoin = ivVipCoin;
    this.ivVipTag = ivVipTag;
    this.tvCoinCount = tvCoinCount;
    this.tvPrice = tvPrice;
    this.tvRechargeHint = tvRechargeHint;
    this.tvVipPlus = tvVipPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDialogBuyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root belongs to no container, and its layout
    // attributes are not turned into LayoutParams until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewDialogBuyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and the inflated
    // root, not the parent, is returned; attaching happens separately below.
    View root = inflater.inflate(LayoutIds.item_view_dialog_buy_coins, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case requires a non-null parent because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDialogBuyCoinsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID of
    // the child that was not found, which the message below reports.
    int id;
    // Each lookup sets id before searching, and the first null result breaks out, skipping the
    // rest, so only the first missing view is reported. For example, if iv_coin is absent,
    // fl_image is found, id becomes iv_coin, the search returns null, and the break lands at the
    // message with that ID.
    missingId: {
      id = ViewIds.fl_image;
      FrameLayout flImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = ViewIds.iv_coin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = ViewIds.iv_vip_coin;
      ImageView ivVipCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipCoin == null) {
        break missingId;
      }

      id = ViewIds.iv_vip_tag;
      ImageView ivVipTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = ViewIds.tv_coin_count;
      TextView tvCoinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_recharge_hint;
      TextView tvRechargeHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeHint == null) {
        break missingId;
      }

      id = ViewIds.tv_vip_plus;
      TextView tvVipPlus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipPlus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ItemViewDialogBuyCoinsBinding((ConstraintLayout) rootView, flImage, ivCoin,
          ivVipCoin, ivVipTag, tvCoinCount, tvPrice, tvRechargeHint, tvVipPlus);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
