/*
 * Binds a layout whose ConstraintLayout root holds two AppCompatTextView children and an
 * ImageView. The root is exposed both through getRoot and as the public container field. Both
 * inflate overloads finish in bind. bind casts the root first, then looks up description, ivImage
 * and title in that order, and throws a NullPointerException naming the first absent id.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class VipBannerLayoutBinding implements ViewBinding {
  /**
   * Same object as container; both come from the single cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root, not a child, because findChildViewById searches only the root's children and
   * their descendants, never the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatTextView title;

  private VipBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView description,
      @NonNull ImageView ivImage, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.ivImage = ivImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here. If attachToParent is true and parent is null, the
    // call fails in addView.
    View root = inflater.inflate(LayoutIds.vipBannerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup makes a root that is not a ConstraintLayout fail immediately
      // with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = ResourceIds.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // container and the root argument are the same cast view, passed twice so getRoot and the
      // public field agree.
      return new VipBannerLayoutBinding((ConstraintLayout) rootView, container, description,
          ivImage, title);
    }
    // For example, if description and ivImage are found but title is missing, id is
    // ResourceIds.title and the message names title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
