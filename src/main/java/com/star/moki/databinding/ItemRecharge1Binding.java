/*
 * Gives typed access to the views of a ConstraintLayout-rooted layout: an ImageView ivCoinLevel, a
 * LinearLayout llCoinCount, three text views named tvCoinCount, tvDiscount and tvGiven, and an
 * RTextView price. The root is exposed through both getRoot and the root field, which point to the
 * same object. The inflate overloads build the tree from LayoutIds.itemRecharge1 and pass it to
 * bind. bind looks up each child in turn and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import io.common.widget.roundview.RTextView;

public final class ItemRecharge1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoinLevel;

  @NonNull
  public final LinearLayout llCoinCount;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGiven;

  @NonNull
  public final RTextView tvPrice;

  private ItemRecharge1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoinLevel,
      @NonNull LinearLayout llCoinCount, @NonNull ConstraintLayout root,
      @NonNull TextView tvCoinCount, @NonNull TextView tvDiscount, @NonNull TextView tvGiven,
      @NonNull RTextView tvPrice) {
    this.rootView = rootView;
    this.ivCoinLevel = ivCoinLevel;
    this.llCoinCount = llCoinCount;
    this.root = root;
    this.tvCoinCount = tvCoinCount;
    this.tvDiscount = tvDiscount;
    this.tvGiven = tvGiven;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecharge1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecharge1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params without attaching; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(LayoutIds.itemRecharge1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecharge1Binding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // ids are checked in the order ivCoinLevel, llCoinCount, tvCoinCount, tvDiscount, tvGiven,
      // tvPrice; if llCoinCount and tvPrice are both missing, the error names llCoinCount.
      id = ResourceIds.ivCoinLevel;
      ImageView ivCoinLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinLevel == null) {
        break missingId;
      }

      id = ResourceIds.llCoinCount;
      LinearLayout llCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (llCoinCount == null) {
        break missingId;
      }

      // The root field needs no lookup since it is the root itself; because this cast sits between
      // the lookups, a root that is not a ConstraintLayout throws ClassCastException before the
      // later children are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ResourceIds.tvCoinCount;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = ResourceIds.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = ResourceIds.tvGiven;
      TextView tvGiven = ViewBindings.findChildViewById(rootView, id);
      if (tvGiven == null) {
        break missingId;
      }

      id = ResourceIds.tvPrice;
      RTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemRecharge1Binding((ConstraintLayout) rootView, ivCoinLevel, llCoinCount, root,
          tvCoinCount, tvDiscount, tvGiven, tvPrice);
    }
    // id holds the value from the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
