/*
 * Wraps the invite card layout, rooted at a ShapedFrameLayout, exposing its accept text view and
 * image as typed fields. inflate creates it detached, attaches it to the parent when asked, and
 * passes it to bind. bind finds accept and then image, and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import io.common.widget.shape.view.ShapedFrameLayout;
import io.common.widget.shape.view.ShapedImageView;
import io.common.widget.shape.view.ShapedTextView;

public final class ProviderInviteCustomBinding implements ViewBinding {
  @NonNull
  private final ShapedFrameLayout rootView;

  @NonNull
  public final ShapedTextView accept;

  @NonNull
  public final ShapedImageView image;

  private ProviderInviteCustomBinding(@NonNull ShapedFrameLayout rootView,
      @NonNull ShapedTextView accept, @NonNull ShapedImageView image) {
    this.rootView = rootView;
    this.accept = accept;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderInviteCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderInviteCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the inflated root, not the parent;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(LayoutIds.providerInviteCustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderInviteCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.accept;
      ShapedTextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = ResourceIds.image;
      ShapedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Runs only when both children were found.
      return new ProviderInviteCustomBinding((ShapedFrameLayout) rootView, accept, image);
    }
    // getResourceName turns the numeric value left in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
