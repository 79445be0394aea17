/*
 * Holds the five child views of the gift-request popup as typed fields, so callers don't repeat id
 * lookups. inflate adds the layout's views directly into a given parent and then hands that parent
 * to bind. bind looks each view up by id and builds the holder only when all five are found. The
 * parent itself becomes the root that getRoot returns.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class PopupRequireGiftBinding implements ViewBinding {
  /**
   * The view the lookups ran against; for a holder made by inflate this is the parent passed in,
   * not a newly inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final Layer layer;

  @NonNull
  public final TextView popText;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final ImageView triangle;

  private PopupRequireGiftBinding(@NonNull View rootView, @NonNull ImageView hand,
      @NonNull Layer layer, @NonNull TextView popText, @NonNull Space spaceEnd,
      @NonNull ImageView triangle) {
    this.rootView = rootView;
    this.hand = hand;
    this.layer = layer;
    this.popText = popText;
    this.spaceEnd = spaceEnd;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches rootView's descendants for hand, layer, popText, spaceEnd and triangle in that order,
   * and stops at the first one absent. For example, if hand is found but layer is not, id still
   * holds ResourceIds.layer when the block is left, so the exception names layer.
   */
  @NonNull
  public static PopupRequireGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = ResourceIds.layer;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = ResourceIds.popText;
      TextView popText = ViewBindings.findChildViewById(rootView, id);
      if (popText == null) {
        break missingId;
      }

      id = ResourceIds.spaceEnd;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = ResourceIds.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      return new PopupRequireGiftBinding(rootView, hand, layer, popText, spaceEnd, triangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is required because it both receives the inflated views and serves as the root for
   * bind; a null parent throws before anything is inflated.
   */
  @NonNull
  public static PopupRequireGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.popupRequireGift, parent);
    return bind(parent);
  }
}
