/*
 * Declares the data-binding class for a layout with a text view, a rounded download text view and
 * a shaped icon, leaving binding logic to a subclass. The inflate overloads without a component
 * and the one-argument bind fill in the default binding component and forward to their deprecated
 * counterparts, which call the ViewDataBinding helpers with the dialog_view_new_download_app
 * layout id.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedImageView;

public abstract class DialogViewNewDownloadAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final RTextView download;

  @NonNull
  public final ShapedImageView icon;

  /**
   * The child views arrive already resolved; this constructor passes the rest to ViewDataBinding
   * and keeps the children in final fields.
   */
  public DialogViewNewDownloadAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView content, RTextView download, ShapedImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.download = download;
    this.icon = icon;
  }

  @NonNull
  public static DialogViewNewDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogViewNewDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewNewDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogViewNewDownloadAppBinding>inflateInternal(inflater, LayoutIds.dialog_view_new_download_app, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogViewNewDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no container layout params.
    return ViewDataBinding.<DialogViewNewDownloadAppBinding>inflateInternal(inflater, LayoutIds.dialog_view_new_download_app, null, false, component);
  }

  public static DialogViewNewDownloadAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewNewDownloadAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a DialogViewNewDownloadAppBinding for this layout
    // id.
    return (DialogViewNewDownloadAppBinding)bind(component, view, LayoutIds.dialog_view_new_download_app);
  }
}
