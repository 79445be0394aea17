/*
 * Gives typed access to a FrameLayout-rooted bottom sheet layout that holds a close ShapedTextView
 * and a RecyclerView of items. Inflation goes through dialog_bottom_sheet and always ends in bind,
 * which finds close and then items. A missing child stops the lookup and raises a
 * NullPointerException that names it. Callers fill the RecyclerView themselves, since the binding
 * only stores the reference.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.shape.view.ShapedTextView;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapedTextView close;

  @NonNull
  public final RecyclerView items;

  private DialogBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ShapedTextView close,
      @NonNull RecyclerView items) {
    this.rootView = rootView;
    this.close = close;
    this.items = items;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used for layout params; addView attaches it
    // afterward only when requested.
    View root = inflater.inflate(LayoutIds.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // close is looked up before items, so when both are missing the exception names close.
    missingId: {
      id = ResourceIds.close;
      ShapedTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast requires the root to be a
      // FrameLayout.
      return new DialogBottomSheetBinding((FrameLayout) rootView, close, items);
    }
    // id still holds whichever lookup failed, and its resource name is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
