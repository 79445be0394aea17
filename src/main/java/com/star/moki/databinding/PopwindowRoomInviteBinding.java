/*
 * Wraps the popwindow_room_invite layout, whose FrameLayout root has no child views exposed. The
 * inflate overloads inflate the layout without attaching it, add it to parent if asked, and pass
 * it to bind. bind only stores the root.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import resources.LayoutIds;

public final class PopwindowRoomInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopwindowRoomInviteBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowRoomInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the layout's FrameLayout; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.popwindow_room_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowRoomInviteBinding bind(@NonNull View rootView) {
    // Only null is rejected here. A root that is not a FrameLayout throws ClassCastException at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopwindowRoomInviteBinding((FrameLayout) rootView);
  }
}
