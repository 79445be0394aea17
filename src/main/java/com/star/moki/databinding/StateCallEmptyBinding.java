/*
 * Turns a layout whose root is a ConstraintLayout into an object with typed fields for its two
 * RTextView children, call and empty. Both inflate overloads end in bind, which looks up every
 * child at once, so an instance exists only when all fields are filled.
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

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;

public final class StateCallEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView call;

  @NonNull
  public final RTextView empty;

  private StateCallEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView call,
      @NonNull RTextView empty) {
    this.rootView = rootView;
    this.call = call;
    this.empty = empty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateCallEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateCallEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than the
    // parent, as bind needs. The parent still lends layout params. Attaching is done by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.state_call_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateCallEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Each id is set before its lookup, so after a break it names the first missing child: if call
    // is found but empty is not, ResourceIds.empty is left for the message.
    missingId: {
      id = ResourceIds.call;
      RTextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = ResourceIds.empty;
      RTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a ConstraintLayout.
      return new StateCallEmptyBinding((ConstraintLayout) rootView, call, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
