/*
 * Binds the first-recharge item layout: a ConstraintLayout root, exposed again as the root field,
 * with a coin-count text and a price text. inflate produces the view and defers to bind. bind
 * takes the root by cast and finds the two text views by id, throwing NullPointerException with
 * the resource name of the first one that is absent.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ItemFirstRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvCoinCount;

  @NonNull
  public final TextView tvPrice;

  private ItemFirstRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvCoinCount,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.root = root;
    this.tvCoinCount = tvCoinCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_first_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before either child lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ResourceIds.tvCoinCount;
      // The result is cast at this assignment, so a view with this id that is not an
      // AppCompatTextView fails with ClassCastException rather than giving null.
      AppCompatTextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = ResourceIds.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemFirstRechargeBinding((ConstraintLayout) rootView, root, tvCoinCount, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tvCoinCount present and tvPrice absent, the message names the
    // ResourceIds.tvPrice resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
