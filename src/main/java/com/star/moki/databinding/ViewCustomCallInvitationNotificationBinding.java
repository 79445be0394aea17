/*
 * Maps a layout with a FrameLayout root onto typed fields: two ShapedImageView children, a
 * ShapedConstraintLayout found by the id root, and a TextView for content. The inflate overloads
 * create the tree and end in bind. bind resolves all four children in turn and builds the binding
 * only when each one is present; otherwise it throws with the first missing id's name.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.shape.view.ShapedConstraintLayout;
import io.common.widget.shape.view.ShapedImageView;

public final class ViewCustomCallInvitationNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapedImageView ivAvatar;

  @NonNull
  public final ShapedImageView ivCall;

  /**
   * A child found by the id root, distinct from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final ShapedConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  private ViewCustomCallInvitationNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ShapedImageView ivAvatar, @NonNull ShapedImageView ivCall,
      @NonNull ShapedConstraintLayout root, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomCallInvitationNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomCallInvitationNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here root is the inflated FrameLayout, not the field of the same name. It is inflated
    // unattached and added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.view_custom_call_invitation_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomCallInvitationNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = ResourceIds.iv_avatar;
      ShapedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.iv_call;
      ShapedImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      // Despite its id, this lookup searches beneath rootView, so it must find an inner layout
      // carrying that id.
      id = ResourceIds.root;
      ShapedConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = ResourceIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewCustomCallInvitationNotificationBinding((FrameLayout) rootView, ivAvatar,
          ivCall, root, tvContent);
    }
    // getResourceName turns the numeric id left in id into a package:type/name string, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
