/*
 * Inflates the VIP accelerate dialog layout and holds typed references to its root LinearLayout
 * and the three child views it uses. Both inflate overloads end in bind, which looks up each child
 * by id once, so callers read fields instead of searching the tree again. getRoot returns the view
 * to hand to a dialog or parent.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zc.LayoutIds;
import zc.ViewIds;

public final class DialogVipAccelerateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView accelerate;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView title;

  private DialogVipAccelerateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accelerate, @NonNull AppCompatImageView cancel,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.accelerate = accelerate;
    this.cancel = cancel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipAccelerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so that bind receives the layout's own root rather
    // than the parent. Attaching is done by hand afterwards, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_vip_accelerate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipAccelerateBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so when a break leaves the labeled block, the
    // error names exactly the view that was not found.
    int id;
    missingId: {
      id = ViewIds.accelerate;
      AppCompatTextView accelerate = ViewBindings.findChildViewById(rootView, id);
      if (accelerate == null) {
        break missingId;
      }

      id = ViewIds.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogVipAccelerateBinding((LinearLayout) rootView, accelerate, cancel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
