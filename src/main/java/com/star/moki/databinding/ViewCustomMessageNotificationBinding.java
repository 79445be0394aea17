/*
 * Binds a layout with a FrameLayout root to typed fields for an avatar, a send-message image, an
 * inner ShapedConstraintLayout with the id root, and two text views for content and name. Callers
 * get an instance from inflate, which inflates and optionally attaches before calling bind, or
 * from bind on an existing root. Either way, all five looked-up children are checked before a
 * binding is built.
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

public final class ViewCustomMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivSendMessage;

  @NonNull
  public final ShapedConstraintLayout root;

  /**
   * Same FrameLayout as rootView; filled by a cast in bind, so it and getRoot share one object.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  private ViewCustomMessageNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ShapedImageView ivAvatar, @NonNull AppCompatImageView ivSendMessage,
      @NonNull ShapedConstraintLayout root, @NonNull FrameLayout rootLayout,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSendMessage = ivSendMessage;
    this.root = root;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects.
    // Attaching happens through addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.view_custom_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomMessageNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Five ids are checked in the order written. With all but tv_name present, id ends as
    // ResourceIds.tv_name and the message carries that resource's name.
    missingId: {
      id = ResourceIds.iv_avatar;
      ShapedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.iv_send_message;
      AppCompatImageView ivSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = ResourceIds.root;
      ShapedConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // No id lookup here: the child search only covers views below rootView, so the root is
      // reached by cast.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = ResourceIds.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewCustomMessageNotificationBinding((FrameLayout) rootView, ivAvatar,
          ivSendMessage, root, rootLayout, tvContent, tvName);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
