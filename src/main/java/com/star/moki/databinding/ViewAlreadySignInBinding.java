/*
 * Abstract data-binding base for the view_already_sign_in layout, exposing a single TextView,
 * btnGotIt. Every inflate and bind overload ends in ViewDataBinding with this layout's id, and the
 * forms without a component use DataBindingUtil's default component. The concrete subclass locates
 * the button and passes it to the constructor.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class ViewAlreadySignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGotIt;

  /**
   * Stores the button the subclass already located; the superclass keeps the component, root and
   * local field count.
   */
  public ViewAlreadySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
  }

  @NonNull
  public static ViewAlreadySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and passed to the deprecated four-argument
    // overload, which does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlreadySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAlreadySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlreadySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlreadySignInBinding>inflateInternal(inflater, LayoutIds.view_already_sign_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlreadySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return ViewDataBinding.<ViewAlreadySignInBinding>inflateInternal(inflater, LayoutIds.view_already_sign_in, null, false, component);
  }

  @Deprecated
  public static ViewAlreadySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for view_already_sign_in being this type.
    return (ViewAlreadySignInBinding)bind(component, view, LayoutIds.view_already_sign_in);
  }
}
