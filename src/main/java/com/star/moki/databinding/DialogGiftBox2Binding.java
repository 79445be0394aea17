/*
 * Binds the views of a ConstraintLayout by id: two ImageViews, a FrameLayout and a TextView.
 * inflate builds the tree from LayoutIds.dialog_gift_box2 and hands its root to bind. bind looks
 * up each child in turn and returns a binding only when all four are present; otherwise it throws
 * a NullPointerException carrying the resource name of the first missing view.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class DialogGiftBox2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bk;

  @NonNull
  public final ImageView giftIV;

  @NonNull
  public final FrameLayout send;

  @NonNull
  public final TextView title;

  private DialogGiftBox2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bk,
      @NonNull ImageView giftIV, @NonNull FrameLayout send, @NonNull TextView title) {
    this.rootView = rootView;
    this.bk = bk;
    this.giftIV = giftIV;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBox2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBox2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind gets the layout root rather than
    // the parent; attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_gift_box2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBox2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind; if send is
    // missing, the message names ResourceIds.send and title is never looked up.
    missingId: {
      id = ResourceIds.bk;
      ImageView bk = ViewBindings.findChildViewById(rootView, id);
      if (bk == null) {
        break missingId;
      }

      id = ResourceIds.giftIV;
      ImageView giftIV = ViewBindings.findChildViewById(rootView, id);
      if (giftIV == null) {
        break missingId;
      }

      id = ResourceIds.send;
      FrameLayout send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogGiftBox2Binding((ConstraintLayout) rootView, bk, giftIV, send, title);
    }
    // Only reached after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
