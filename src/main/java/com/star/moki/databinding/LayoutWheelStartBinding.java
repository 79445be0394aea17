/*
 * Binds a small layout whose ConstraintLayout root holds a single text view, start_text. inflate
 * creates the view tree, optionally adds it to a parent, and hands it to bind. bind then resolves
 * the text view, or throws naming its resource id.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class LayoutWheelStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView startText;

  private LayoutWheelStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView startText) {
    this.rootView = rootView;
    this.startText = startText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWheelStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root while still using parent for
    // layout parameters. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.layout_wheel_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWheelStartBinding bind(@NonNull View rootView) {
    int id = ViewIds.start_text;

    // A null result means the root has no child with this id, and the check below turns that into
    // an exception naming the id.
    AppCompatTextView startText = ViewBindings.findChildViewById(rootView, id);
    if (startText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
    return new LayoutWheelStartBinding((ConstraintLayout) rootView, startText);
  }
}
