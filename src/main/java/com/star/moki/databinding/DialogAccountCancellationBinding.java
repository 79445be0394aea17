/*
 * Declares the data-binding type for the dialog_account_cancellation layout, with four TextViews
 * fixed in the constructor. The convenience inflate and bind methods fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass this layout id to
 * ViewDataBinding. The library then creates the concrete subclass for the layout and returns it
 * typed as this abstract class. Every path ends in either inflateInternal or ViewDataBinding.bind,
 * so none of them touches the views directly.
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

public abstract class DialogAccountCancellationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding component, root and observable-field count are forwarded unchanged to
   * ViewDataBinding before the view fields are set.
   */
  public DialogAccountCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent1, TextView tvContent2, TextView tvDeleteAccount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed through so the root gets layout params from it; whether it is also
    // attached depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the result comes back detached with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAccountCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result in one step, using the given
    // component, or null if none is passed.
    return ViewDataBinding.<DialogAccountCancellationBinding>inflateInternal(inflater, LayoutIds.dialog_account_cancellation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAccountCancellationBinding>inflateInternal(inflater, LayoutIds.dialog_account_cancellation, null, false, component);
  }

  @Deprecated
  public static DialogAccountCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create, so the view must be the
    // root of dialog_account_cancellation for the cast to hold.
    return (DialogAccountCancellationBinding)ViewDataBinding.bind(component, view, LayoutIds.dialog_account_cancellation);
  }
}
