/*
 * Binds a layout whose root view is itself a LoadingImage with no child views to look up, so the
 * binding only wraps that root. inflate builds it from LayoutIds.itemMeAlbum and passes it to
 * bind, which checks for null and casts.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

import com.star.moki.ui.LoadingImage;

public final class ItemMeAlbumBinding implements ViewBinding {
  @NonNull
  private final LoadingImage rootView;

  private ItemMeAlbumBinding(@NonNull LoadingImage rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingImage getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemMeAlbum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeAlbumBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard; a root of another type fails at
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMeAlbumBinding((LoadingImage) rootView);
  }
}
