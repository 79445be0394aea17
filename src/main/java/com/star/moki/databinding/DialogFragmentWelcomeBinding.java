/*
 * Exposes the Lottie animation view and close icon of the welcome dialog layout, along with the
 * static ways to get a binding for it. Every factory ends in the library's bind or inflateInternal
 * with LayoutIds.dialogFragmentWelcome. Overloads without a component fill in the default one, and
 * the result is cast to this abstract type, whose concrete subclass fills the two fields.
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

import com.airbnb.lottie.LottieAnimationView;

import res.LayoutIds;

public abstract class DialogFragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivClose;

  public DialogFragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.ivClose = ivClose;
  }

  public static DialogFragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies the layout params and, when attachToRoot is true, becomes the parent the
    // new view joins.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentWelcomeBinding)bind(component, view, LayoutIds.dialogFragmentWelcome);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFragmentWelcomeBinding)inflateInternal(inflater, LayoutIds.dialogFragmentWelcome, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogFragmentWelcomeBinding)inflateInternal(inflater, LayoutIds.dialogFragmentWelcome, null, false, component);
  }
}
