/*
 * Holds direct references to the views of provider_room_invite_message: a ShapedLinearLayout root,
 * a ShapedImageView cover, TextViews for the inviter and room name, a ShapedTextView join and an
 * RTextView number. The inflate overloads inflate the layout, attach it if asked, and pass it to
 * bind. bind resolves each view and either returns the finished binding or throws, naming the
 * first missing id. container and the root are the same view, so callers can use either one.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedImageView;
import io.common.widget.shape.view.ShapedLinearLayout;
import io.common.widget.shape.view.ShapedTextView;

import resources.ViewIds;
import resources.LayoutIds;

public final class ProviderRoomInviteMessageBinding implements ViewBinding {
  @NonNull
  private final ShapedLinearLayout rootView;

  @NonNull
  public final ShapedLinearLayout container;

  @NonNull
  public final ShapedImageView cover;

  @NonNull
  public final TextView inviter;

  @NonNull
  public final ShapedTextView join;

  @NonNull
  public final RTextView number;

  @NonNull
  public final TextView roomName;

  private ProviderRoomInviteMessageBinding(@NonNull ShapedLinearLayout rootView,
      @NonNull ShapedLinearLayout container, @NonNull ShapedImageView cover,
      @NonNull TextView inviter, @NonNull ShapedTextView join, @NonNull RTextView number,
      @NonNull TextView roomName) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
    this.inviter = inviter;
    this.join = join;
    this.number = number;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public ShapedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderRoomInviteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderRoomInviteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // casts. attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.provider_room_invite_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderRoomInviteMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is not looked up. It is the root cast to ShapedLinearLayout, so the cast fails
      // before any child lookup if the root has another type.
      ShapedLinearLayout container = (ShapedLinearLayout) rootView;

      // Lookups go in the order cover, inviter, join, number, room_name. id always holds the id
      // being looked up, so a break reports the view that was not found. For example, if cover and
      // inviter are found but join is not, the message names the join id.
      id = ViewIds.cover;
      ShapedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = ViewIds.inviter;
      TextView inviter = ViewBindings.findChildViewById(rootView, id);
      if (inviter == null) {
        break missingId;
      }

      id = ViewIds.join;
      ShapedTextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = ViewIds.number;
      RTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The field roomName is filled from the room_name id.
      id = ViewIds.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      return new ProviderRoomInviteMessageBinding((ShapedLinearLayout) rootView, container, cover,
          inviter, join, number, roomName);
    }
    // getResourceName turns the int id into its resource name for the message; it throws
    // Resources.NotFoundException instead if the id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
