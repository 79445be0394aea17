/*
 * Wraps a FrameLayout-rooted layout whose root doubles as the container field and which holds a
 * VideoViewUserInfoComponent child. inflate creates the tree from LayoutIds.itemPreviewVideo and
 * passes it to bind. bind casts the root, looks up the one child by id and throws naming that id
 * if it is absent.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.star.moki.ui.VideoViewUserInfoComponent;

public final class ItemPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final VideoViewUserInfoComponent userInfoComponent;

  private ItemPreviewVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull VideoViewUserInfoComponent userInfoComponent) {
    this.rootView = rootView;
    this.container = container;
    this.userInfoComponent = userInfoComponent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null or
    // addView throws.
    View root = inflater.inflate(LayoutIds.itemPreviewVideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewVideoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // container is the root view itself, so container and getRoot return the same FrameLayout;
      // the cast throws ClassCastException for any other root type.
      FrameLayout container = (FrameLayout) rootView;

      id = ResourceIds.userInfoComponent;
      VideoViewUserInfoComponent userInfoComponent = ViewBindings.findChildViewById(rootView, id);
      if (userInfoComponent == null) {
        break missingId;
      }

      return new ItemPreviewVideoBinding((FrameLayout) rootView, container, userInfoComponent);
    }
    // Reached only when userInfoComponent was not found, so id holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
