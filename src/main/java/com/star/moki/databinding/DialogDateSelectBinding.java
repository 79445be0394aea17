/*
 * Exposes the cancel and ok text views and the WheelDatePicker of dialog_date_select as an
 * androidx data-binding class. Its static inflate and bind methods either fill in
 * DataBindingUtil's default component and forward, or work directly with the layout id through
 * ViewDataBinding. A subclass such as DialogDateSelectBindingImpl supplies the views it finds in
 * the inflated tree.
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

import app.resources.LayoutIds;

import io.common.widget.timepicker.WheelDatePicker;

public abstract class DialogDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final WheelDatePicker wdpPicker;

  /**
   * Views arrive in the order cancel, ok, wdpPicker and are stored as given. Swapping cancel and
   * ok would still compile, since both are TextView.
   */
  public DialogDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView ok, WheelDatePicker wdpPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
    this.wdpPicker = wdpPicker;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload below, which inflates detached (root null, attachToRoot
    // false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which dialog is inflated. All inflate overloads reach either this
    // call or the one below.
    return ViewDataBinding.<DialogDateSelectBinding>inflateInternal(inflater, LayoutIds.dialog_date_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDateSelectBinding>inflateInternal(inflater, LayoutIds.dialog_date_select, null, false, component);
  }

  public static DialogDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from dialog_date_select; the cast depends on that.
    return (DialogDateSelectBinding)bind(component, view, LayoutIds.dialog_date_select);
  }
}
