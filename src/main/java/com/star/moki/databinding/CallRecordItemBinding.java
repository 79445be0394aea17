/*
 * Binds the call_record_item layout: a LinearLayout root holding one image view and one text view,
 * both required, found by bind after inflate builds the tree.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

public final class CallRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView text;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private CallRecordItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.call_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallRecordItemBinding bind(@NonNull View rootView) {
    // Holds the id being resolved so the error message names it; with image present and text
    // absent, id equals ResourceIds.text when the break happens.
    int id;
    missingId: {
      id = ResourceIds.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type only surfaces after both children are
      // found.
      return new CallRecordItemBinding((LinearLayout) rootView, image, text);
    }
    // getResourceName expands the numeric id into its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
