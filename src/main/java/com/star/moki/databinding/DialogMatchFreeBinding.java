/*
 * Binds the dialogMatchFree layout to typed references for its image and text views, with a
 * ConstraintLayout root. Inflating always goes through bind, and bind can also wrap a view
 * inflated some other way. Children are checked in a fixed order. The first missing one aborts
 * with an error naming its resource, so a binding is never created with a null field.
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

public final class DialogMatchFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bk1;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView newbie;

  @NonNull
  public final ImageView obtain;

  private DialogMatchFreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bk1,
      @NonNull TextView cancel, @NonNull TextView count, @NonNull ImageView cover,
      @NonNull ImageView newbie, @NonNull ImageView obtain) {
    this.rootView = rootView;
    this.bk1 = bk1;
    this.cancel = cancel;
    this.count = count;
    this.cover = cover;
    this.newbie = newbie;
    this.obtain = obtain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching can be done by the explicit addView
    // below. That call throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.dialogMatchFree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchFreeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Every check assigns id before searching, and a break jumps past the return to the error
    // code, carrying the id that failed. If bk1 and cancel are present but count is missing, the
    // thrown message names ViewIds.count.
    missingId: {
      id = ViewIds.bk1;
      ImageView bk1 = ViewBindings.findChildViewById(rootView, id);
      if (bk1 == null) {
        break missingId;
      }

      id = ViewIds.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = ViewIds.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = ViewIds.newbie;
      ImageView newbie = ViewBindings.findChildViewById(rootView, id);
      if (newbie == null) {
        break missingId;
      }

      id = ViewIds.obtain;
      ImageView obtain = ViewBindings.findChildViewById(rootView, id);
      if (obtain == null) {
        break missingId;
      }

      // All six children were found. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogMatchFreeBinding((ConstraintLayout) rootView, bk1, cancel, count, cover,
          newbie, obtain);
    }
    // Reached only through a break. It converts the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
