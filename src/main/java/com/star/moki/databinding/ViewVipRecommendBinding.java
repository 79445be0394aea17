/*
 * Holds typed references to the views of a VIP recommendation layout: a ConstraintLayout root
 * containing a continue text button, an inner container, a close image and a description text.
 * Callers either inflate the layout with one of the inflate overloads or wrap an already inflated
 * view with bind. Both paths end in bind, which looks up each child by id once, so later access
 * needs no further lookups.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

public final class ViewVipRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvVipDesc;

  private ViewVipRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnContinue,
      @NonNull ConstraintLayout container, @NonNull ImageView ivClose, @NonNull TextView tvVipDesc) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.container = container;
    this.ivClose = ivClose;
    this.tvVipDesc = tvVipDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so the
    // returned root is always the inflated layout and never the parent; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.view_vip_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a child is absent the block exits early
    // with id still naming the first missing view; for example, a layout lacking iv_close fails
    // after the first two lookups succeed, with that id's resource name in the message.
    missingId: {
      id = ViewIds.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = ViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException even when all four children exist.
      return new ViewVipRecommendBinding((ConstraintLayout) rootView, btnContinue, container,
          ivClose, tvVipDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
