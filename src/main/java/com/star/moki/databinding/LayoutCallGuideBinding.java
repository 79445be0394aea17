/*
 * Binds two image children whose views are inflated straight into a caller-supplied parent.
 * inflate attaches the layout into parent and then binds against parent itself, so getRoot returns
 * that parent and the children are found beneath it. A missing child raises a NullPointerException
 * naming its resource.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.shape.view.ShapedImageView;

public final class LayoutCallGuideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView callAccept;

  @NonNull
  public final ShapedImageView callHead;

  private LayoutCallGuideBinding(@NonNull View rootView, @NonNull ImageView callAccept,
      @NonNull ShapedImageView callHead) {
    this.rootView = rootView;
    this.callAccept = callAccept;
    this.callHead = callHead;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload: the layout is always inflated into parent, and parent becomes
   * the binding's root.
   */
  @NonNull
  public static LayoutCallGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected explicitly before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is
    // dropped and bind is given parent instead.
    inflater.inflate(LayoutIds.layoutCallGuide, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCallGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ResourceIds.callAccept;
      ImageView callAccept = ViewBindings.findChildViewById(rootView, id);
      if (callAccept == null) {
        break missingId;
      }

      id = ResourceIds.callHead;
      ShapedImageView callHead = ViewBindings.findChildViewById(rootView, id);
      if (callHead == null) {
        break missingId;
      }

      // The root is kept as a plain View without a cast, so a parent of any ViewGroup type is
      // accepted.
      return new LayoutCallGuideBinding(rootView, callAccept, callHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
