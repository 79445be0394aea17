/*
 * Binds a layout with a ConstraintLayout root and fourteen required descendants: two nested
 * ConstraintLayout groups, several ImageView-based widgets including a CircleImageView, a plain
 * View, TextView children and two FrameLayout containers. Both inflate overloads produce a view
 * tree and pass it to bind. bind checks the fourteen ids one after another in declared order and
 * builds the binding only when all are present. The first absent id stops the process with a
 * NullPointerException carrying that id's resource name, and a view of the wrong type stops it
 * with ClassCastException.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import io.common.widget.CircleImageView;

public final class ViewVideoPreviewUserMsgBinding implements ViewBinding {
  /**
   * Reached only through getRoot. The fourteen public fields are all descendants of it, never the
   * root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clUserMsg;

  @NonNull
  public final AppCompatImageView ivAddFriend;

  @NonNull
  public final ImageView ivArea;

  /**
   * Typed as the library's CircleImageView; a plain ImageView at this id would make the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Held as a plain View, so any widget type at this id binds without a cast error.
   */
  @NonNull
  public final View ivPoint;

  @NonNull
  public final ImageView ivQuitPreview;

  /**
   * The field type must match the widget in the layout. Swapping that widget for an ImageView
   * would make bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivSendMsg;

  @NonNull
  public final FrameLayout ivSendMsgForAuthentication;

  @NonNull
  public final FrameLayout ivVideoCall;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private, so every instance comes from bind, which guarantees that all fourteen children were
   * found with the declared types.
   */
  private ViewVideoPreviewUserMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull ConstraintLayout clUserMsg,
      @NonNull AppCompatImageView ivAddFriend, @NonNull ImageView ivArea,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivEdit, @NonNull View ivPoint,
      @NonNull ImageView ivQuitPreview, @NonNull TextView ivSendMsg,
      @NonNull FrameLayout ivSendMsgForAuthentication, @NonNull FrameLayout ivVideoCall,
      @NonNull TextView tvAge, @NonNull TextView tvArea, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.clUserMsg = clUserMsg;
    this.ivAddFriend = ivAddFriend;
    this.ivArea = ivArea;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivPoint = ivPoint;
    this.ivQuitPreview = ivQuitPreview;
    this.ivSendMsg = ivSendMsg;
    this.ivSendMsgForAuthentication = ivSendMsgForAuthentication;
    this.ivVideoCall = ivVideoCall;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPreviewUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPreviewUserMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from that
    // parent. addView then attaches it when requested and fails if parent is null.
    View root = inflater.inflate(LayoutIds.viewVideoPreviewUserMsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPreviewUserMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom in declared order. The first failure wins and skips all later
      // lookups.
      id = ResourceIds.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = ResourceIds.clUserMsg;
      ConstraintLayout clUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (clUserMsg == null) {
        break missingId;
      }

      id = ResourceIds.ivAddFriend;
      AppCompatImageView ivAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = ResourceIds.ivArea;
      ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = ResourceIds.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = ResourceIds.ivPoint;
      View ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = ResourceIds.ivQuitPreview;
      ImageView ivQuitPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivQuitPreview == null) {
        break missingId;
      }

      id = ResourceIds.ivSendMsg;
      TextView ivSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = ResourceIds.ivSendMsgForAuthentication;
      FrameLayout ivSendMsgForAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMsgForAuthentication == null) {
        break missingId;
      }

      id = ResourceIds.ivVideoCall;
      FrameLayout ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = ResourceIds.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = ResourceIds.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = ResourceIds.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root cast is deferred to here, so a wrong root type surfaces only after all fourteen
      // lookups pass, and as ClassCastException rather than the missing-view error.
      return new ViewVideoPreviewUserMsgBinding((ConstraintLayout) rootView, clUserInfo, clUserMsg,
          ivAddFriend, ivArea, ivAvatar, ivEdit, ivPoint, ivQuitPreview, ivSendMsg,
          ivSendMsgForAuthentication, ivVideoCall, tvAge, tvArea, tvNickName);
    }
    // For example, if every view through ivVideoCall is found but tvAge is not, id holds
    // ResourceIds.tvAge and only that name appears. tvArea and tvNickName are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
