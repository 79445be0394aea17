/*
 * Binds the item_records_calls layout to a handle with one field per child: a content container, a
 * circular header image, a spacer, a call icon and name, description and time labels. inflate
 * creates the tree unattached and optionally adds it to a parent, then calls bind. bind searches
 * the root for each id in turn and throws with the first unresolved id. All fields are final and
 * set once, so a binding stays tied to one view tree.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.common.widget.CircleImageView;

import res.LayoutIds;
import res.ViewIds;

public final class ItemRecordsCallsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, found by id like the other children rather than
   * taken from the root.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CircleImageView cvHeader;

  @NonNull
  public final Space headBottomSpace;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemRecordsCallsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CircleImageView cvHeader,
      @NonNull Space headBottomSpace, @NonNull ImageView ivCall, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvHeader = cvHeader;
    this.headBottomSpace = headBottomSpace;
    this.ivCall = ivCall;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordsCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so any layout params from the layout file's root are not
    // applied through a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordsCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root that bind needs. The
    // parent, when given, still supplies layout params. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(LayoutIds.item_records_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordsCallsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    missingId: {
      // The search order is clContent, cvHeader, headBottomSpace, ivCall, tvDesc, tvName, tvTime.
      // With cvHeader and tvTime both absent, the message reports cvHeader.
      id = ViewIds.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.cvHeader;
      CircleImageView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = ViewIds.headBottomSpace;
      // The spacer is required like any other view; a layout without it fails here even though it
      // shows nothing.
      Space headBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (headBottomSpace == null) {
        break missingId;
      }

      id = ViewIds.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = ViewIds.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a different root type throws ClassCastException
      // even when every child was found.
      return new ItemRecordsCallsBinding((ConstraintLayout) rootView, clContent, cvHeader,
          headBottomSpace, ivCall, tvDesc, tvName, tvTime);
    }
    // id still holds the failing lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
