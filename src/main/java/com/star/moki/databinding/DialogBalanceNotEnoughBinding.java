/*
 * Gives typed access to a layout whose root is a ShapedLinearLayout containing a content TextView
 * and a purchase RTextView. Both inflate overloads inflate dialog_balance_not_enough unattached
 * and delegate to bind. bind looks up content first, then purchase, and throws a
 * NullPointerException naming the first missing id. When a binding is returned, both fields are
 * non-null.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedLinearLayout;

public final class DialogBalanceNotEnoughBinding implements ViewBinding {
  @NonNull
  private final ShapedLinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RTextView purchase;

  private DialogBalanceNotEnoughBinding(@NonNull ShapedLinearLayout rootView,
      @NonNull TextView content, @NonNull RTextView purchase) {
    this.rootView = rootView;
    this.content = content;
    this.purchase = purchase;
  }

  @Override
  @NonNull
  public ShapedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params keeps attaching under this method's control;
    // attachToParent true with a null parent cannot be served.
    View root = inflater.inflate(LayoutIds.dialog_balance_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceNotEnoughBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Leaving the labeled block by break is the only way to reach the error path, so a completed
    // lookup sequence always returns.
    missingId: {
      id = ResourceIds.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // If content was found but purchase is absent, id now holds ResourceIds.purchase, and that
      // is the name the exception reports.
      id = ResourceIds.purchase;
      RTextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      // The root is cast to ShapedLinearLayout, so this layout's root type must not change without
      // updating the cast.
      return new DialogBalanceNotEnoughBinding((ShapedLinearLayout) rootView, content, purchase);
    }
    // Converts the failing numeric id to its resource name so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
