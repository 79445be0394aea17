/*
 * Builds a typed handle for the item_recharge_week_bottom layout, whose view set matches the
 * weekly recharge item: a coin icon, a title, price and weekly coin labels, and two day labels
 * under a ConstraintLayout root. Callers go through inflate, which creates the views and passes
 * the root to bind. bind fills each field by id lookup and turns the first missing view into an
 * exception. The public root field and getRoot return the same view.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class ItemRechargeWeekBottomBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView everyday;

  @NonNull
  public final AppCompatImageView ivCoinLevel;

  @NonNull
  public final AppCompatTextView perDay;

  /**
   * Holds the same reference as rootView, assigned in bind from the cast root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWeekCoin;

  private ItemRechargeWeekBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView everyday, @NonNull AppCompatImageView ivCoinLevel,
      @NonNull AppCompatTextView perDay, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView title, @NonNull TextView tvPrice, @NonNull TextView tvWeekCoin) {
    this.rootView = rootView;
    this.everyday = everyday;
    this.ivCoinLevel = ivCoinLevel;
    this.perDay = perDay;
    this.root = root;
    this.title = title;
    this.tvPrice = tvPrice;
    this.tvWeekCoin = tvWeekCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeWeekBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-derived layout params; the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeWeekBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind expects; the explicit
    // addView then attaches it only on request. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.item_recharge_week_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeWeekBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    missingId: {
      // Each step records the id before searching, so a failed lookup leaves the right id for the
      // message below. The first view found missing wins, even if later ones are missing too.
      id = ViewIds.everyday;
      AppCompatTextView everyday = ViewBindings.findChildViewById(rootView, id);
      if (everyday == null) {
        break missingId;
      }

      id = ViewIds.ivCoinLevel;
      AppCompatImageView ivCoinLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinLevel == null) {
        break missingId;
      }

      id = ViewIds.perDay;
      AppCompatTextView perDay = ViewBindings.findChildViewById(rootView, id);
      if (perDay == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by search; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tvWeekCoin;
      TextView tvWeekCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekCoin == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded, so no field is ever null.
      return new ItemRechargeWeekBottomBinding((ConstraintLayout) rootView, everyday, ivCoinLevel,
          perDay, root, title, tvPrice, tvWeekCoin);
    }
    // The missing id is resolved to its resource name before the exception is built, so the
    // message names the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
