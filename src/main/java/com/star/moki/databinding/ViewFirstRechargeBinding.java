/*
 * Binds the ten required children of the view_first_recharge layout, whose root is a
 * ConstraintLayout, to public fields of one holder. Callers either inflate the layout through one
 * of the inflate overloads or call bind on a tree they already have. Both routes end in bind,
 * which looks up each child by id in a fixed order and either builds the holder through the
 * private constructor or throws naming the first child that was not found. The holder is immutable
 * once built and adds no state of its own beyond the view references.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.common.widget.roundview.RTextView;

import res.LayoutIds;
import res.ViewIds;

public final class ViewFirstRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clFirstRecharge is a nested ConstraintLayout found by id, separate from the root returned by
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clFirstRecharge;

  /**
   * The field's type is AppCompatImageView, and bind looks it up with that type.
   */
  @NonNull
  public final AppCompatImageView clFirstRechargeContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RTextView tvCoins;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscount1;

  @NonNull
  public final AppCompatTextView tvGetCoins;

  @NonNull
  public final TextView tvMoney;

  /**
   * Every argument is non-null here because bind only reaches the constructor after all ten
   * lookups succeed.
   */
  private ViewFirstRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstRecharge, @NonNull AppCompatImageView clFirstRechargeContent,
      @NonNull ImageView ivClose, @NonNull RTextView tvCoins, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc1, @NonNull TextView tvDiscount, @NonNull TextView tvDiscount1,
      @NonNull AppCompatTextView tvGetCoins, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.clFirstRecharge = clFirstRecharge;
    this.clFirstRechargeContent = clFirstRechargeContent;
    this.ivClose = ivClose;
    this.tvCoins = tvCoins;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvDiscount = tvDiscount;
    this.tvDiscount1 = tvDiscount1;
    this.tvGetCoins = tvGetCoins;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params; attaching is
    // done by addView so it happens exactly once, and only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.view_first_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirstRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // A labeled block stands in for ten nested checks: any null result breaks out with id holding
    // the id just tried, and the lookups below it never run.
    missingId: {
      id = ViewIds.cl_first_recharge;
      ConstraintLayout clFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clFirstRecharge == null) {
        break missingId;
      }

      id = ViewIds.cl_first_recharge_content;
      AppCompatImageView clFirstRechargeContent = ViewBindings.findChildViewById(rootView, id);
      if (clFirstRechargeContent == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tv_coins;
      // The result of findChildViewById is typed by the local variable, so a view with this id but
      // another class fails with a ClassCastException, not the missing-view exception.
      RTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = ViewIds.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = ViewIds.tv_discount1;
      TextView tvDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount1 == null) {
        break missingId;
      }

      id = ViewIds.tv_get_coins;
      AppCompatTextView tvGetCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoins == null) {
        break missingId;
      }

      // tv_money is tried last, so it is reported only when all nine earlier views were found.
      id = ViewIds.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reaching here means all ten lookups succeeded; rootView must itself be a ConstraintLayout
      // for the cast to pass.
      return new ViewFirstRechargeBinding((ConstraintLayout) rootView, clFirstRecharge,
          clFirstRechargeContent, ivClose, tvCoins, tvDesc, tvDesc1, tvDiscount, tvDiscount1,
          tvGetCoins, tvMoney);
    }
    // For example, if tv_discount and tv_money are both absent, the search stops at tv_discount,
    // id holds ViewIds.tv_discount, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
