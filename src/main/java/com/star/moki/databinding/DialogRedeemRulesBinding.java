/*
 * Binds the redeem-rules dialog layout to typed references for its cancel image and title text.
 * inflate loads the layout without attaching it, adds it to the parent only when asked, then
 * passes the root to bind. bind looks up each child by id in a fixed order and stops at the first
 * one it cannot find. The result wraps the root as a ConstraintLayout, so a root of any other type
 * fails the cast.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class DialogRedeemRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogRedeemRulesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemRulesBinding bind(@NonNull View view) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing view's
    // id, so the message below names exactly that view; e.g. if ivCancel is found but tvTitle is
    // not, id is ViewIds.tvTitle.
    missingId: {
      id = ViewIds.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(view, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRedeemRulesBinding((ConstraintLayout) view, ivCancel, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogRedeemRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand, so bind always receives
    // the inflated root and never the parent; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(LayoutIds.dialogRedeemRules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
