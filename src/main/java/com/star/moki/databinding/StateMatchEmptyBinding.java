/*
 * Holds direct references to state_match_empty: a ConstraintLayout root with two RTextViews, empty
 * and match. inflate inflates the layout, attaches it to a parent if asked, and passes the root to
 * bind. bind finds both children or throws, naming the missing id.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.common.widget.roundview.RTextView;

import resources.ViewIds;
import resources.LayoutIds;

public final class StateMatchEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView empty;

  @NonNull
  public final RTextView match;

  private StateMatchEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView empty,
      @NonNull RTextView match) {
    this.rootView = rootView;
    this.empty = empty;
    this.match = match;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateMatchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateMatchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout itself is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.state_match_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateMatchEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty is looked up before match. If empty is missing, id still holds ViewIds.empty when
      // the block breaks, so the message names it even if match is also absent.
      id = ViewIds.empty;
      RTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = ViewIds.match;
      RTextView match = ViewBindings.findChildViewById(rootView, id);
      if (match == null) {
        break missingId;
      }

      // Only reached when both views exist; a root that is not a ConstraintLayout throws at the
      // cast.
      return new StateMatchEmptyBinding((ConstraintLayout) rootView, empty, match);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
