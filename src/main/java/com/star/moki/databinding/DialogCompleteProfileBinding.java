/*
 * Holds direct references to the four named children of the complete-profile dialog, whose root is
 * a ConstraintLayout. The inflate method creates the layout and passes its root to bind. bind
 * looks up each required ID in turn and builds the binding only when all four are found. The first
 * missing view ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.common.widget.roundview.RLinearLayout;

import res.ViewIds;
import res.LayoutIds;

public final class DialogCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bk;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final RLinearLayout completeNow;

  @NonNull
  public final AppCompatTextView tips;

  private DialogCompleteProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bk, @NonNull AppCompatTextView cancel,
      @NonNull RLinearLayout completeNow, @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.bk = bk;
    this.cancel = cancel;
    this.completeNow = completeNow;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // while the parent still supplies layout params. Attaching is then done by hand, so bind
    // always receives the layout root.
    View root = inflater.inflate(LayoutIds.dialogCompleteProfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that was
    // not found.
    missingId: {
      id = ViewIds.bk;
      AppCompatImageView bk = ViewBindings.findChildViewById(rootView, id);
      if (bk == null) {
        break missingId;
      }

      id = ViewIds.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.completeNow;
      RLinearLayout completeNow = ViewBindings.findChildViewById(rootView, id);
      if (completeNow == null) {
        break missingId;
      }

      id = ViewIds.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new DialogCompleteProfileBinding((ConstraintLayout) rootView, bk, cancel, completeNow,
          tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
