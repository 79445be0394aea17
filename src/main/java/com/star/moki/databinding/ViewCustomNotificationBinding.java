/*
 * Gives typed access to the five required child views of the view_custom_notification layout,
 * whose root is a FrameLayout. Either inflate overload builds the view tree and hands it to bind,
 * which finds each child by id and builds the holder through the private constructor, or throws if
 * any child is absent. The holder keeps no other state; its fields point straight into the tree it
 * was built from.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.common.widget.CircleImageView;

import res.LayoutIds;
import res.ViewIds;

public final class ViewCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnReplay;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickName;

  private ViewCustomNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnReplay, @NonNull CircleImageView ivAvatar,
      @NonNull ConstraintLayout root, @NonNull TextView tvDesc, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.btnReplay = btnReplay;
    this.ivAvatar = ivAvatar;
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive the root's layout params from it, while
    // attaching stays false here and is done by addView only when asked; with attachToParent set,
    // parent must be non-null.
    View root = inflater.inflate(LayoutIds.view_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception with id still
    // holding the missing view's id; lookups run in field order, so the first absent view is the
    // one reported.
    missingId: {
      id = ViewIds.btn_replay;
      TextView btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = ViewIds.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast requires rootView to be the FrameLayout root of this layout, otherwise a
      // ClassCastException is raised here.
      return new ViewCustomNotificationBinding((FrameLayout) rootView, btnReplay, ivAvatar, root,
          tvDesc, tvNickName);
    }
    // For example, if only tv_desc is absent, the three earlier lookups pass, id is left as
    // ViewIds.tv_desc, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
