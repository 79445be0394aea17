/*
 * Wraps the itemRechargeVipBottom layout, whose root is a ShapedConstraintLayout, together with
 * its coin image, coin count and price text views. The constructor is private, so bind is the only
 * place an instance is built, and both inflate overloads end in bind. A binding therefore exists
 * only after all three children are found under the root; otherwise bind throws with the missing
 * view's resource name.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import io.common.widget.shape.view.ShapedConstraintLayout;

public final class ItemRechargeVipBottomBinding implements ViewBinding {
  /**
   * Typed as ShapedConstraintLayout so getRoot can return the concrete type and callers need no
   * cast.
   */
  @NonNull
  private final ShapedConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvPrice;

  private ItemRechargeVipBottomBinding(@NonNull ShapedConstraintLayout rootView,
      @NonNull ImageView ivCoin, @NonNull TextView tvCoinCount, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvCoinCount = tvCoinCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ShapedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeVipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attachment leaves the root without layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeVipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is set the view is added to
    // parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.itemRechargeVipBottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeVipBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivCoin, tvCoinCount, tvPrice, and only the first missing view is
    // reported: with ivCoin present and both text views missing, the message names tvCoinCount.
    missingId: {
      id = ResourceIds.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = ResourceIds.tvCoinCount;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = ResourceIds.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      return new ItemRechargeVipBottomBinding((ShapedConstraintLayout) rootView, ivCoin,
          tvCoinCount, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
