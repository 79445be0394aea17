/*
 * Declares the data-binding class for a layout holding a progress bar and an SVGA animation view,
 * leaving observation and binding work to a subclass. Every inflate and bind overload funnels into
 * the ViewDataBinding helpers with the dialog_svga layout id, using the default binding component
 * when none is passed.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogSvgaBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SVGAImageView svgImage;

  /**
   * Hands the component, root and count of observed local fields to ViewDataBinding before storing
   * the two child views.
   */
  public DialogSvgaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, SVGAImageView svgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.svgImage = svgImage;
  }

  @NonNull
  public static DialogSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates dialog_svga and returns the binding that the data-binding library
    // creates for that layout.
    return ViewDataBinding.<DialogSvgaBinding>inflateInternal(inflater, LayoutIds.dialog_svga, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSvgaBinding>inflateInternal(inflater, LayoutIds.dialog_svga, null, false, component);
  }

  public static DialogSvgaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSvgaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the result is cast to
    // this type.
    return (DialogSvgaBinding)bind(component, view, LayoutIds.dialog_svga);
  }
}
