/*
 * Provides a typed view holder for the edit-user-name layout: the included title binding, an
 * EditText, and two TextViews. The short factories forward `DataBindingUtil.getDefaultComponent()`
 * to deprecated overloads, which pass `LayoutIds.activity_edit_user_name` to `bind` or
 * `inflateInternal` and cast the result. The constructor stores views already resolved by the
 * concrete subclass.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import io.common.databinding.ViewCommonTitleBinding;

public abstract class ActivityEditUserNameBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonTitleBinding clTitle;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  /**
   * Views arrive already located and cast; _localFieldCount counts the observed fields, one of
   * which is the included title.
   */
  public ActivityEditUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonTitleBinding clTitle, EditText edittext, TextView tvCount, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.edittext = edittext;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  /**
   * Succeeds only for the root view of an inflated activity_edit_user_name layout.
   */
  public static ActivityEditUserNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding returned for this layout id.
    return (ActivityEditUserNameBinding)bind(component, view, LayoutIds.activity_edit_user_name);
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditUserNameBinding)inflateInternal(inflater, LayoutIds.activity_edit_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument inflate but with an explicit component, still with a null parent
    // and no attaching.
    return (ActivityEditUserNameBinding)inflateInternal(inflater, LayoutIds.activity_edit_user_name, null, false, component);
  }
}
