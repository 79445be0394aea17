/*
 * Binds a dialog layout whose root is a ConstraintLayout, holding typed references to nine child
 * views so callers can reach them without their own lookups. Either inflate overload ends in bind,
 * which looks up every child by resource id in a fixed order and builds the binding only when all
 * nine are found. A missing view aborts with a NullPointerException naming the first id that could
 * not be found, and getRoot hands back the root for use as the dialog's content.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedImageView;

public final class DialogProfileFollowedOrLikedBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView btnChat;

  @NonNull
  public final FrameLayout btnVideoCall;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ShapedImageView herAvatar;

  @NonNull
  public final ShapedImageView meAvatar;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final AppCompatImageView topView;

  @NonNull
  public final RTextView tvVideoCall;

  private DialogProfileFollowedOrLikedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull AppCompatImageView btnChat,
      @NonNull FrameLayout btnVideoCall, @NonNull AppCompatTextView content,
      @NonNull ShapedImageView herAvatar, @NonNull ShapedImageView meAvatar,
      @NonNull Space topSpace, @NonNull AppCompatImageView topView, @NonNull RTextView tvVideoCall) {
    this.rootView = rootView;
    this.background = background;
    this.btnChat = btnChat;
    this.btnVideoCall = btnVideoCall;
    this.content = content;
    this.herAvatar = herAvatar;
    this.meAvatar = meAvatar;
    this.topSpace = topSpace;
    this.topView = topView;
    this.tvVideoCall = tvVideoCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileFollowedOrLikedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileFollowedOrLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that suit that parent
    // while leaving attachment to the step below; if attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(LayoutIds.dialog_profile_followed_or_liked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileFollowedOrLikedBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, once control leaves the labeled block, it still holds
    // the id of the view that was not found.
    int id;
    // Each failed lookup breaks out of this block instead of returning, which skips the
    // constructor and falls through to the error path.
    missingId: {
      id = ResourceIds.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ResourceIds.btnChat;
      AppCompatImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = ResourceIds.btnVideoCall;
      FrameLayout btnVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCall == null) {
        break missingId;
      }

      id = ResourceIds.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.herAvatar;
      ShapedImageView herAvatar = ViewBindings.findChildViewById(rootView, id);
      if (herAvatar == null) {
        break missingId;
      }

      id = ResourceIds.meAvatar;
      ShapedImageView meAvatar = ViewBindings.findChildViewById(rootView, id);
      if (meAvatar == null) {
        break missingId;
      }

      id = ResourceIds.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = ResourceIds.topView;
      AppCompatImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = ResourceIds.tvVideoCall;
      RTextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogProfileFollowedOrLikedBinding((ConstraintLayout) rootView, background,
          btnChat, btnVideoCall, content, herAvatar, meAvatar, topSpace, topView, tvVideoCall);
    }
    // Example: if background is found but btnChat is not, id still holds ResourceIds.btnChat, so
    // the message carries that entry's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
