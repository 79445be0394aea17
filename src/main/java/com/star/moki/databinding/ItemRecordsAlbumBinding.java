/*
 * Exposes an ImageFilterView album image and a ProgressBar loading indicator from the
 * itemRecordsAlbum layout. Static factories either inflate the layout or bind an existing view
 * through the ViewDataBinding base, then cast the result to this type. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated variants.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ItemRecordsAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivAlbum;

  @NonNull
  public final ProgressBar loading;

  /**
   * Stores the two views passed in by the subclass, which resolves them from the view tree before
   * calling this.
   */
  public ItemRecordsAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivAlbum, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.loading = loading;
  }

  public static ItemRecordsAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordsAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to create; the cast assumes the view was inflated
    // from itemRecordsAlbum.
    return (ItemRecordsAlbumBinding)bind(component, view, LayoutIds.itemRecordsAlbum);
  }

  @Deprecated
  @NonNull
  public static ItemRecordsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater uses root for layout params, and adds the view to it only when attachToRoot is
    // true.
    return (ItemRecordsAlbumBinding)inflateInternal(inflater, LayoutIds.itemRecordsAlbum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordsAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root to a container itself.
    return (ItemRecordsAlbumBinding)inflateInternal(inflater, LayoutIds.itemRecordsAlbum, null, false, component);
  }
}
