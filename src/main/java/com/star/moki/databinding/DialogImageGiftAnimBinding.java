/*
 * Declares the data binding type for a layout with a single ImageView. Static factories hand the
 * work to the data binding library: bind maps an existing view, and inflate builds
 * LayoutIds.dialog_image_gift_anim. Each casts the library's result to this type. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent and delegate to the
 * variants that take one.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class DialogImageGiftAnimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Called by a concrete subclass with the view it resolved; _localFieldCount is passed on to the
   * parent.
   */
  public DialogImageGiftAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static DialogImageGiftAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageGiftAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating a binding of this type for this layout id.
    return (DialogImageGiftAnimBinding)bind(component, view, LayoutIds.dialog_image_gift_anim);
  }

  @NonNull
  public static DialogImageGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImageGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal, which may attach the result to root depending on
    // attachToRoot.
    return (DialogImageGiftAnimBinding)inflateInternal(inflater, LayoutIds.dialog_image_gift_anim, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogImageGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and no attach.
    return (DialogImageGiftAnimBinding)inflateInternal(inflater, LayoutIds.dialog_image_gift_anim, null, false, component);
  }
}
