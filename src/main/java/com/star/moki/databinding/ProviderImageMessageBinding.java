/*
 * Holds the image message layout's views: a LinearLayout root with a shaped image and a rounded
 * text view named points. The inflate overloads create the root detached, add it to the parent
 * when requested, and then rely on bind. bind requires both children and otherwise throws with the
 * missing view's resource name.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedImageView;

public final class ProviderImageMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapedImageView img;

  @NonNull
  public final RTextView points;

  private ProviderImageMessageBinding(@NonNull LinearLayout rootView, @NonNull ShapedImageView img,
      @NonNull RTextView points) {
    this.rootView = rootView;
    this.img = img;
    this.points = points;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.providerImageMessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderImageMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.img;
      ShapedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = ResourceIds.points;
      RTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a LinearLayout.
      return new ProviderImageMessageBinding((LinearLayout) rootView, img, points);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
