/*
 * Gives typed access to a layout with a FrameLayout root and a single RTextView, stateEmptyText.
 * Both inflate overloads inflate the layout and pass its root to bind, which resolves the text
 * view and refuses to build a binding without it.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;

public final class StateEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView stateEmptyText;

  private StateEmptyBinding(@NonNull FrameLayout rootView, @NonNull RTextView stateEmptyText) {
    this.rootView = rootView;
    this.stateEmptyText = stateEmptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // If stateEmptyText is absent, id still holds its resource id, which is turned into a readable
    // resource name for the thrown exception.
    missingId: {
      id = ResourceIds.state_empty_text;
      RTextView stateEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (stateEmptyText == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root passed to bind is not a FrameLayout.
      return new StateEmptyBinding((FrameLayout) rootView, stateEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
