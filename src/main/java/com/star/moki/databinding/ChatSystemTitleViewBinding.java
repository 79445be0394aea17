/*
 * Gives typed access to a title bar whose root is a ConstraintLayout holding a guideline, a
 * CircleImageView and an RTextView. The views are found once and kept in final fields for the life
 * of the binding. Both inflate overloads end in bind, and callers that already hold an inflated
 * root can call bind directly. bind looks the children up in a fixed order and stops at the first
 * one it cannot find.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.CircleImageView;
import io.common.widget.roundview.RTextView;

public final class ChatSystemTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final RTextView tvTitle;

  private ChatSystemTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuide, @NonNull CircleImageView head, @NonNull RTextView tvTitle) {
    this.rootView = rootView;
    this.endGuide = endGuide;
    this.head = head;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSystemTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSystemTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent is passed only so the root gets layout
    // params from it. Attaching is done by hand on the next line, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.chat_system_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSystemTitleViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the next, and any null result leaves the block with
    // a break so the code below reports it.
    missingId: {
      id = ResourceIds.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = ResourceIds.head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      RTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ChatSystemTitleViewBinding((ConstraintLayout) rootView, endGuide, head, tvTitle);
    }
    // Only reached after a break, so id still holds the failed lookup: a root that has end_guide
    // and head but no tv_title is reported by the tv_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
