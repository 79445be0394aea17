/*
 * Gives typed access to the five required views of a gift-animation item layout rooted in a
 * ConstraintLayout. inflate turns the layout into a view tree, optionally adds it to a parent, and
 * passes it to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all are found. The first missing child ends the lookup with a NullPointerException whose
 * message names its resource.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.CircleImageView;

public final class LayoutGiftAnimationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gift;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final CircleImageView receiveHead;

  @NonNull
  public final AppCompatTextView send;

  @NonNull
  public final CircleImageView sendHead;

  /**
   * Private; bind is its only caller, and only after every lookup has succeeded, so no field of a
   * constructed binding is null.
   */
  private LayoutGiftAnimationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gift, @NonNull LinearLayout giftLayout,
      @NonNull CircleImageView receiveHead, @NonNull AppCompatTextView send,
      @NonNull CircleImageView sendHead) {
    this.rootView = rootView;
    this.gift = gift;
    this.giftLayout = giftLayout;
    this.receiveHead = receiveHead;
    this.send = send;
    this.sendHead = sendHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: the root gets no layout params from a container, and the caller has to add
   * it to a view hierarchy.
   */
  @NonNull
  public static LayoutGiftAnimationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftAnimationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added afterwards with
    // parent.addView.
    View root = inflater.inflate(LayoutIds.layoutGiftAnimationItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftAnimationItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the missing
    // child; e.g. a tree holding gift, giftLayout and receiveHead but lacking send fails naming
    // send, and sendHead is never searched.
    missingId: {
      id = ResourceIds.gift;
      AppCompatImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = ResourceIds.giftLayout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = ResourceIds.receiveHead;
      CircleImageView receiveHead = ViewBindings.findChildViewById(rootView, id);
      if (receiveHead == null) {
        break missingId;
      }

      id = ResourceIds.send;
      AppCompatTextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = ResourceIds.sendHead;
      CircleImageView sendHead = ViewBindings.findChildViewById(rootView, id);
      if (sendHead == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's root is not a
      // ConstraintLayout.
      return new LayoutGiftAnimationItemBinding((ConstraintLayout) rootView, gift, giftLayout,
          receiveHead, send, sendHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
