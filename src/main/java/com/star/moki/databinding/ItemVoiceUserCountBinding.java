/*
 * Binds an item layout that has a FrameLayout root and one required CircleImageView avatar. With
 * only one child, bind does a single lookup and throws at once when it is absent instead of using
 * a labeled block. inflate always ends in bind.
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

import io.common.widget.CircleImageView;

import resources.LayoutIds;
import resources.ViewIds;

public final class ItemVoiceUserCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  private ItemVoiceUserCountBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceUserCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceUserCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams; when attachToParent is true the view is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_voice_user_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceUserCountBinding bind(@NonNull View rootView) {
    int id = ViewIds.iv_avatar;
    CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivAvatar == null) {
      // The resource name of the missing ID goes into the exception message, so the failure names
      // the view.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast requires the layout root to be a FrameLayout.
    return new ItemVoiceUserCountBinding((FrameLayout)rootView, ivAvatar);
  }
}
