/*
 * Binds the views of view_area_check, which are inflated directly into a caller-supplied parent
 * rather than under a root of their own. inflate requires a parent, adds the layout's views to it,
 * and binds against that parent, so getRoot returns the parent. bind finds areaCode and flag among
 * the root's children or throws, naming the first one missing.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;
import resources.LayoutIds;

public final class ViewAreaCheckBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final ImageView flag;

  private ViewAreaCheckBinding(@NonNull View rootView, @NonNull TextView areaCode,
      @NonNull ImageView flag) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.flag = flag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAreaCheckBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached to it and the parent itself becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. Its return value is not used, because
    // bind searches parent directly.
    inflater.inflate(LayoutIds.view_area_check, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAreaCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // area_code is looked up before flag, and id records the current lookup so that a break
      // reports the missing one.
      id = ViewIds.area_code;
      TextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = ViewIds.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, which may be any ViewGroup
      // holding these children.
      return new ViewAreaCheckBinding(rootView, areaCode, flag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
