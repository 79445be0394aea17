/*
 * Binds a banner list item. inflate builds the layout tree, and bind resolves the one required
 * image child while the container field simply reuses the root. If the image is missing,
 * construction fails with an exception naming its resource, so every constructed binding has both
 * views.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

public final class ItemUserBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imageView;

  private ItemUserBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params for that parent. It
    // is added only when attachToParent is true, and that case needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.itemUserBanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBannerBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container; only the image is looked up.
    int id;
    missingId: {
      // The container is the root cast to ConstraintLayout rather than a looked-up child, so
      // clContainer and getRoot return the same object; a root of another type throws
      // ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = ResourceIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out of the block; id then still equals ResourceIds.imageView, and the
      // error message names that resource.
      if (imageView == null) {
        break missingId;
      }

      return new ItemUserBannerBinding((ConstraintLayout) rootView, clContainer, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
