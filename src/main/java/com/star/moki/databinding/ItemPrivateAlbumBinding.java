/*
 * Wraps a layout whose root is a LoadingImage and exposes it through both getRoot and the image
 * field. inflate builds the view from LayoutIds.itemPrivateAlbum and hands it to bind, which
 * rejects null and needs no child lookups.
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

public final class ItemPrivateAlbumBinding implements ViewBinding {
  @NonNull
  private final LoadingImage rootView;

  @NonNull
  public final LoadingImage image;

  private ItemPrivateAlbumBinding(@NonNull LoadingImage rootView, @NonNull LoadingImage image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LoadingImage getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemPrivateAlbum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateAlbumBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and rootView are the same object, so changes made through either affect the one view;
    // a root of another type throws ClassCastException here.
    LoadingImage image = (LoadingImage) rootView;

    return new ItemPrivateAlbumBinding((LoadingImage) rootView, image);
  }
}
