/*
 * Gives typed access to a title bar with a ConstraintLayout root, a guideline, two ImageViews and
 * an RTextView. inflate and bind build the binding once, and getRoot returns the same root on
 * every call. bind checks four required children in a fixed order: end_guide, iv_authentication,
 * more, then tv_title. It throws a NullPointerException naming the first id it cannot find, so no
 * binding with missing fields is ever created.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;

public final class ChatUserTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RTextView tvTitle;

  private ChatUserTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuide, @NonNull ImageView ivAuthentication, @NonNull ImageView more,
      @NonNull RTextView tvTitle) {
    this.rootView = rootView;
    this.endGuide = endGuide;
    this.ivAuthentication = ivAuthentication;
    this.more = more;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attaching is requested, with parent used only to
    // give it layout params. addView then does the attaching, which means a null parent with
    // attachToParent true cannot work.
    View root = inflater.inflate(LayoutIds.chat_user_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserTitleViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The labeled block lets each null check jump straight to the shared error path below instead
    // of repeating the exception code four times.
    missingId: {
      id = ResourceIds.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      // id is updated before each lookup so that, if this one fails, the message names
      // iv_authentication and not the previous id.
      id = ResourceIds.iv_authentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = ResourceIds.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      RTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind only works on views inflated from a
      // layout with that root type.
      return new ChatUserTitleViewBinding((ConstraintLayout) rootView, endGuide, ivAuthentication,
          more, tvTitle);
    }
    // If, for example, more is absent, the block is left with id set to ResourceIds.more, and
    // getResourceName turns that id into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
