/*
 * Binds the dialogMatchVip layout, a ConstraintLayout root holding text, image and linear layout
 * children, to typed fields, including a TextView2 for the count. The inflate overloads always
 * pass their freshly inflated root to bind, which can also be handed an existing view. bind looks
 * the children up in a fixed order and stops with an error naming the first id it could not find,
 * so every field of a returned binding is set.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.moki.ui.widget.TextView2;

import res.ViewIds;
import res.LayoutIds;

public final class DialogMatchVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView2 count;

  @NonNull
  public final LinearLayout countLL;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView obtain;

  private DialogMatchVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView2 count, @NonNull LinearLayout countLL, @NonNull ImageView cover,
      @NonNull TextView desc, @NonNull ImageView obtain) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.count = count;
    this.countLL = countLL;
    this.cover = cover;
    this.desc = desc;
    this.obtain = obtain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; no parent means no parent-supplied layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params during inflation. Attaching is a separate
    // step that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialogMatchVip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchVipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // A break here skips the constructor and falls to the error code. id was set just before the
    // failed lookup, so it identifies that view. If only obtain is missing, the five earlier
    // checks pass and the error names ViewIds.obtain.
    missingId: {
      id = ViewIds.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.count;
      // The field type is TextView2, so the view found under this id must be of that class.
      TextView2 count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = ViewIds.countLL;
      LinearLayout countLL = ViewBindings.findChildViewById(rootView, id);
      if (countLL == null) {
        break missingId;
      }

      id = ViewIds.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = ViewIds.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds.obtain;
      ImageView obtain = ViewBindings.findChildViewById(rootView, id);
      if (obtain == null) {
        break missingId;
      }

      // Runs once all six lookups succeed. The cast requires a ConstraintLayout root.
      return new DialogMatchVipBinding((ConstraintLayout) rootView, cancel, count, countLL, cover,
          desc, obtain);
    }
    // Turns the failing id into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
