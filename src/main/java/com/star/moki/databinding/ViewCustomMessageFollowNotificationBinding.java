/*
 * Binds a layout with a FrameLayout root to typed fields: an avatar image, a video call image, an
 * inner ShapedConstraintLayout looked up by the id root, and a content text view. inflate builds
 * the tree, optionally attaches it, and passes the root to bind. bind checks the four looked-up
 * children in order and either returns a complete binding or throws naming the first absent id.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.shape.view.ShapedConstraintLayout;
import io.common.widget.shape.view.ShapedImageView;

public final class ViewCustomMessageFollowNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivVideoCall;

  @NonNull
  public final ShapedConstraintLayout root;

  /**
   * Same object as rootView; bind fills it by casting the root instead of doing a lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  private ViewCustomMessageFollowNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ShapedImageView ivAvatar, @NonNull AppCompatImageView ivVideoCall,
      @NonNull ShapedConstraintLayout root, @NonNull FrameLayout rootLayout,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVideoCall = ivVideoCall;
    this.root = root;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomMessageFollowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomMessageFollowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root. The parent, if given, still
    // supplies layout params, and addView runs only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.view_custom_message_follow_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomMessageFollowNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run iv_avatar, iv_video_call, root, tv_content. If the first two are found and root
    // is not, id holds ResourceIds.root when the break leaves the block.
    missingId: {
      id = ResourceIds.iv_avatar;
      ShapedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.iv_video_call;
      AppCompatImageView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = ResourceIds.root;
      ShapedConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Not searched by id, since the child lookup only looks below rootView. A root that is not a
      // FrameLayout throws ClassCastException here, before tv_content is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = ResourceIds.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewCustomMessageFollowNotificationBinding((FrameLayout) rootView, ivAvatar,
          ivVideoCall, root, rootLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
