/*
 * Wraps the item_recharge_week layout in one object with a typed field per view: a
 * ConstraintLayout root holding a coin icon, a title, a price and several labels. inflate builds
 * the view tree and hands its root to bind. bind resolves each child by id in a fixed order and
 * stops at the first one it cannot find. The root is held twice, privately for getRoot and
 * publicly as root, so callers can also reach it as a named view.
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

public final class ItemRechargeWeekBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView everyday;

  @NonNull
  public final AppCompatImageView ivCoinLevel;

  @NonNull
  public final AppCompatTextView perDay;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWeekCoin;

  private ItemRechargeWeekBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRechargeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that bind receives the layout root; LayoutInflater
    // would return the parent if attached. With attachToParent true and parent null, addView
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_recharge_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeWeekBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    missingId: {
      // Lookups run in the order everyday, ivCoinLevel, perDay, title, tvPrice, tvWeekCoin. If
      // perDay and tvPrice are both absent, only perDay's id is reported, because the first break
      // ends the search.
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

      // Needs no lookup because it is the layout root itself; the cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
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

      // Reached only when all six lookups found a view, so every @NonNull field is set.
      return new ItemRechargeWeekBinding((ConstraintLayout) rootView, everyday, ivCoinLevel, perDay,
          root, title, tvPrice, tvWeekCoin);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
