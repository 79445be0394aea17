/*
 * Wraps one inflated album list item, a CardView holding an image and a progress bar, and exposes
 * those two children as fields. Both inflate overloads inflate the layout and then call bind,
 * which also accepts a view inflated elsewhere. bind looks up each child by id in a fixed order
 * and builds the binding only once every lookup succeeds, so a constructed instance never holds a
 * null view.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class MatchedUserInfoAlbumListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final ProgressBar loading;

  private MatchedUserInfoAlbumListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView album, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.album = album;
    this.loading = loading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchedUserInfoAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchedUserInfoAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // adding the view; attaching happens on the next line instead, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.matchedUserInfoAlbumListItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchedUserInfoAlbumListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.album;
      ImageView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = ResourceIds.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with a
      // ClassCastException.
      return new MatchedUserInfoAlbumListItemBinding((CardView) rootView, album, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
