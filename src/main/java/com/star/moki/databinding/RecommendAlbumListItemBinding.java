/*
 * Holds direct references to recommend_album_list_item: a ConstraintLayout root containing an
 * album ImageView, a TikTokView and a FrameLayout named videoPlayerController. The inflate
 * overloads inflate the layout, attach it to a parent if asked, and call bind. bind can also wrap
 * an existing view of this layout, and it fails with the name of the first missing child. All
 * fields are final, so a binding stays tied to one inflated view tree.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.moki.ui.widget.component.TikTokView;

import resources.ViewIds;
import resources.LayoutIds;

public final class RecommendAlbumListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final FrameLayout videoPlayerController;

  private RecommendAlbumListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView album, @NonNull TikTokView tiktokView,
      @NonNull FrameLayout videoPlayerController) {
    this.rootView = rootView;
    this.album = album;
    this.tiktokView = tiktokView;
    this.videoPlayerController = videoPlayerController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that root is the ConstraintLayout bind expects; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.recommend_album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendAlbumListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are resolved as album, then tiktok_view, then video_player_controller, with id
      // updated before each lookup. For example, if album and tiktok_view exist but the controller
      // does not, the break leaves id at video_player_controller and the message names it.
      id = ViewIds.album;
      ImageView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      // The tiktok_view id must refer to a TikTokView; the result is assigned to that type.
      id = ViewIds.tiktok_view;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      id = ViewIds.video_player_controller;
      FrameLayout videoPlayerController = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerController == null) {
        break missingId;
      }

      // Reached only after all three children were found. The root must be a ConstraintLayout or
      // the cast throws.
      return new RecommendAlbumListItemBinding((ConstraintLayout) rootView, album, tiktokView,
          videoPlayerController);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
