/*
 * Gives typed access to an overlay rooted in a FrameLayout, with two AppCompatImageView children,
 * ivThumb and playBtn, and a VideoLoadingLineView named load. inflate builds the tree and bind
 * resolves the three by id, failing on the first absent one with an exception naming its resource.
 * The binding only keeps references; it attaches no listeners and sets no view state.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import com.star.moki.ui.VideoLoadingLineView;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final VideoLoadingLineView load;

  @NonNull
  public final AppCompatImageView playBtn;

  /**
   * Private; only bind constructs it, once all three children are found.
   */
  private LayoutTiktokControllerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivThumb, @NonNull VideoLoadingLineView load,
      @NonNull AppCompatImageView playBtn) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.load = load;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no layout params come from a container, and the caller must add the root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since parent.addView runs after inflation.
    View root = inflater.inflate(LayoutIds.layoutTiktokController, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Order is ivThumb, load, playBtn; e.g. if load is missing, id holds ResourceIds.load at the
    // break and playBtn is never searched.
    missingId: {
      id = ResourceIds.ivThumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = ResourceIds.load;
      VideoLoadingLineView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = ResourceIds.playBtn;
      AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutTiktokControllerBinding((FrameLayout) rootView, ivThumb, load, playBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
