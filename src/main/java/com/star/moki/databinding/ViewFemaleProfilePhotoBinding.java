/*
 * Binds the two TextView children of a layout whose root is a ConstraintLayout. Both inflate
 * overloads end in bind, which finds each child by id in order and throws with the name of the
 * first id it cannot find. getRoot hands back the root so a caller can place it on screen.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ViewFemaleProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUploadNow;

  @NonNull
  public final TextView tvTitle;

  private ViewFemaleProfilePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUploadNow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUploadNow = btnUploadNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFemaleProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFemaleProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater shape the root's layout params from that
    // parent without adding it. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(LayoutIds.viewFemaleProfilePhoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFemaleProfilePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, so when both views are absent the error names btnUploadNow.
      id = ResourceIds.btnUploadNow;
      TextView btnUploadNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadNow == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type fails here
      // with ClassCastException rather than the missing-view error.
      return new ViewFemaleProfilePhotoBinding((ConstraintLayout) rootView, btnUploadNow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
