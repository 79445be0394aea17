/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout: a pause icon
 * and a progress bar found among its children, and the root itself exposed a second time as
 * clView. Both inflate overloads end in bind. Callers can also call bind directly on a view tree
 * they already have. bind looks up each required id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ViewDkVideoControllerBinding implements ViewBinding {
  /**
   * Same object as clView, because bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root view, not at a child: findChildViewById searches only below the root, so
   * bind fills this from the cast root instead.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView icVideoPause;

  @NonNull
  public final ProgressBar progress;

  private ViewDkVideoControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView icVideoPause,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.clView = clView;
    this.icVideoPause = icVideoPause;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDkVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDkVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.viewDkVideoController, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDkVideoControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout fails at once with
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = ResourceIds.icVideoPause;
      ImageView icVideoPause = ViewBindings.findChildViewById(rootView, id);
      if (icVideoPause == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ViewDkVideoControllerBinding((ConstraintLayout) rootView, root, icVideoPause,
          progress);
    }
    // id still holds the last id tried, so the message names that one view. For example, if the
    // icon was found but the progress bar was not, id is ResourceIds.progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
