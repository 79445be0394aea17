/*
 * Binds the dialogPointsExchange layout, whose outermost view is a FrameLayout, to typed fields
 * for the views inside it. Those include a nested ConstraintLayout found by the id root. Every
 * inflate overload ends in bind, which also accepts a view inflated elsewhere. bind checks the
 * seven children in order and throws an error naming the first missing id, so a returned binding
 * never holds a null field.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class DialogPointsExchangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final LinearLayout llPointsCost;

  /**
   * A child ConstraintLayout looked up by ViewIds.root. It is a different view from the one
   * getRoot() returns, which is the outer FrameLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsCost;

  private DialogPointsExchangeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPoints,
      @NonNull LinearLayout llPointsCost, @NonNull ConstraintLayout root,
      @NonNull TextView tvCoins, @NonNull TextView tvExchange, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsCost) {
    this.rootView = rootView;
    this.ivPoints = ivPoints;
    this.llPointsCost = llPointsCost;
    this.root = root;
    this.tvCoins = tvCoins;
    this.tvExchange = tvExchange;
    this.tvPoints = tvPoints;
    this.tvPointsCost = tvPointsCost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deliberately false during inflation and done by the addView below. That call
    // throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(LayoutIds.dialogPointsExchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointsExchangeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Leaving the block with break skips the constructor. Because id is updated before each
    // lookup, it names the view that came back null. If the inner ConstraintLayout is missing but
    // the first two children exist, the message names ViewIds.root.
    missingId: {
      id = ViewIds.ivPoints;
      ImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = ViewIds.llPointsCost;
      LinearLayout llPointsCost = ViewBindings.findChildViewById(rootView, id);
      if (llPointsCost == null) {
        break missingId;
      }

      id = ViewIds.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = ViewIds.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = ViewIds.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = ViewIds.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = ViewIds.tvPointsCost;
      TextView tvPointsCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCost == null) {
        break missingId;
      }

      // Reached only when all seven children were found. Here the passed view itself must be a
      // FrameLayout, unlike the ConstraintLayout roots of the other dialogs.
      return new DialogPointsExchangeBinding((FrameLayout) rootView, ivPoints, llPointsCost, root,
          tvCoins, tvExchange, tvPoints, tvPointsCost);
    }
    // Only runs after a break. It turns the failing id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
