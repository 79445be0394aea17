/*
 * Gives typed access to the six views of a ConstraintLayout-rooted layout: a LinearLayout content
 * area, a Guideline, a CircleImageView head view, two Space views and a TextView timeSend. The
 * inflate overloads build the tree from LayoutIds.itemReceiveMessage and pass it to bind, the only
 * path to an instance. bind looks up each child by id in a fixed order and throws on the first one
 * missing, so a built binding always has every field set.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import io.common.widget.CircleImageView;

public final class ItemReceiveMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final Space maxWidth;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView timeSend;

  private ItemReceiveMessageBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content,
      @NonNull Guideline guideStart, @NonNull CircleImageView headView, @NonNull Space maxWidth,
      @NonNull Space space, @NonNull TextView timeSend) {
    this.rootView = rootView;
    this.content = content;
    this.guideStart = guideStart;
    this.headView = headView;
    this.maxWidth = maxWidth;
    this.space = space;
    this.timeSend = timeSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the view is added
    // afterwards, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds.itemReceiveMessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveMessageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // Lookups run content, guideStart, headView, maxWidth, space, timeSend; if both headView and
      // timeSend are absent, the error names headView because it comes first.
      id = ResourceIds.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = ResourceIds.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = ResourceIds.maxWidth;
      Space maxWidth = ViewBindings.findChildViewById(rootView, id);
      if (maxWidth == null) {
        break missingId;
      }

      id = ResourceIds.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ResourceIds.timeSend;
      TextView timeSend = ViewBindings.findChildViewById(rootView, id);
      if (timeSend == null) {
        break missingId;
      }

      // All six children were found; the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ItemReceiveMessageBinding((ConstraintLayout) rootView, content, guideStart, headView,
          maxWidth, space, timeSend);
    }
    // Resolves the id saved before the failed lookup to its resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
