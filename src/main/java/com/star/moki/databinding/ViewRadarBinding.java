/*
 * Binds a layout that is inflated directly into a caller-supplied parent, which then becomes the
 * binding's root. It collects nine child views: a plain View, a RadarImageView and an
 * AppCompatImageView, each under its own id, then six more RadarImageView instances iv1 through
 * iv6. Instances come from inflate, which adds the views to the parent and calls bind, or from
 * bind on a parent already holding them. bind looks up the ids one at a time in declared order and
 * stops at the first missing one with a NullPointerException that carries its resource name.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.star.moki.ui.widget.RadarImageView;

public final class ViewRadarBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view passed to bind; the binding creates no root of
   * its own.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so callers get no widget-specific methods from it without a cast of their
   * own.
   */
  @NonNull
  public final View center;

  @NonNull
  public final RadarImageView centerIV;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final RadarImageView iv1;

  @NonNull
  public final RadarImageView iv2;

  @NonNull
  public final RadarImageView iv3;

  @NonNull
  public final RadarImageView iv4;

  @NonNull
  public final RadarImageView iv5;

  @NonNull
  public final RadarImageView iv6;

  private ViewRadarBinding(@NonNull View rootView, @NonNull View center,
      @NonNull RadarImageView centerIV, @NonNull AppCompatImageView cover,
      @NonNull RadarImageView iv1, @NonNull RadarImageView iv2, @NonNull RadarImageView iv3,
      @NonNull RadarImageView iv4, @NonNull RadarImageView iv5, @NonNull RadarImageView iv6) {
    this.rootView = rootView;
    this.center = center;
    this.centerIV = centerIV;
    this.cover = cover;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails with the message "parent" for Java callers that pass null despite @NonNull, before the
    // inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent at once; this class offers no overload that inflates
    // without attaching.
    inflater.inflate(LayoutIds.viewRadar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRadarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = ResourceIds.centerIV;
      // findChildViewById is generic, so a view with this id that is not a RadarImageView throws
      // ClassCastException on this assignment rather than breaking to the error.
      RadarImageView centerIV = ViewBindings.findChildViewById(rootView, id);
      if (centerIV == null) {
        break missingId;
      }

      id = ResourceIds.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = ResourceIds.iv1;
      RadarImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = ResourceIds.iv2;
      RadarImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = ResourceIds.iv3;
      RadarImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = ResourceIds.iv4;
      RadarImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = ResourceIds.iv5;
      RadarImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = ResourceIds.iv6;
      RadarImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      // Constructor arguments follow field order. The root is passed uncast because it may be any
      // View.
      return new ViewRadarBinding(rootView, center, centerIV, cover, iv1, iv2, iv3, iv4, iv5, iv6);
    }
    // For example, if iv1 through iv5 exist but iv6 does not, id is left as ResourceIds.iv6 and
    // the message names iv6's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
