/*
 * Binds the gift view layout, rooted at a ShapedFrameLayout, to typed fields for the gift image
 * and its send and receive icons. inflate builds the layout detached, attaches it only when asked,
 * and delegates to bind. bind looks up ivImage, receiveIcon and sendIcon in turn and throws,
 * naming the first one not found.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import io.common.widget.shape.view.ShapedFrameLayout;

public final class ProviderGiftBinding implements ViewBinding {
  @NonNull
  private final ShapedFrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView receiveIcon;

  @NonNull
  public final ImageView sendIcon;

  private ProviderGiftBinding(@NonNull ShapedFrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView receiveIcon, @NonNull ImageView sendIcon) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.receiveIcon = receiveIcon;
    this.sendIcon = sendIcon;
  }

  @Override
  @NonNull
  public ShapedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root even when a parent is given;
    // with attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.providerGift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.receiveIcon;
      ImageView receiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiveIcon == null) {
        break missingId;
      }

      id = ResourceIds.sendIcon;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the root must be a ShapedFrameLayout
      // for the cast to succeed.
      return new ProviderGiftBinding((ShapedFrameLayout) rootView, ivImage, receiveIcon, sendIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
