/*
 * Binds the views of a member description item layout: a FrameLayout root with an RLinearLayout,
 * title and description TextViews, and a top ImageView found beneath it. inflate builds the tree
 * and always goes through bind, which looks up each child by ID in a fixed order and constructs
 * the binding only when all four are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.common.widget.roundview.RLinearLayout;

import resources.LayoutIds;
import resources.ViewIds;

public final class ItemVipMemberDescBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RLinearLayout bkFL;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ImageView topImage;

  private ItemVipMemberDescBinding(@NonNull FrameLayout rootView, @NonNull RLinearLayout bkFL,
      @NonNull TextView descTV, @NonNull TextView titleTV, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.bkFL = bkFL;
    this.descTV = descTV;
    this.titleTV = titleTV;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMemberDescBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root unattached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMemberDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done separately so that the returned
    // view is the inflated root rather than the parent.
    View root = inflater.inflate(LayoutIds.item_vip_member_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMemberDescBinding bind(@NonNull View rootView) {
    int id;
    // As each lookup runs, id records the child being searched, so on the first null the break
    // exits with that ID intact and later children are not searched. For example, a missing
    // titleTV is reported after bkFL and descTV are found, and topImage is never looked up.
    missingId: {
      id = ViewIds.bkFL;
      RLinearLayout bkFL = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bkFL == null) {
        break missingId;
      }

      id = ViewIds.descTV;
      TextView descTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = ViewIds.titleTV;
      TextView titleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = ViewIds.topImage;
      ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The cast to FrameLayout succeeds only when the view given to bind is a FrameLayout or a
      // subclass of it.
      return new ItemVipMemberDescBinding((FrameLayout) rootView, bkFL, descTV, titleTV, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing with the resource name; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
