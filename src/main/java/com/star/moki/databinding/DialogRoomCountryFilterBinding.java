/*
 * Abstract data-binding base for the room country-filter dialog layout, exposing its confirm
 * button text and its RecyclerView. All inflate and bind overloads route into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with LayoutIds.dialogRoomCountryFilter.
 * Overloads without a component pass DataBindingUtil's default component. The component-taking
 * overloads are deprecated. DialogRoomCountryFilterBindingImpl maps the real views and runs the
 * empty rebind.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.common.widget.roundview.RTextView;

import res.LayoutIds;

public abstract class DialogRoomCountryFilterBinding extends ViewDataBinding {
  @NonNull
  public final RTextView confirm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive in field order, confirm before recyclerView; DialogRoomCountryFilterBindingImpl
   * matches this by passing bindings[2] and then bindings[1], so reordering either side swaps the
   * casts and throws ClassCastException.
   */
  public DialogRoomCountryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView confirm, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogRoomCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the view to be attached.
    return ViewDataBinding.<DialogRoomCountryFilterBinding>inflateInternal(inflater, LayoutIds.dialogRoomCountryFilter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomCountryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomCountryFilterBinding>inflateInternal(inflater, LayoutIds.dialogRoomCountryFilter, null, false, component);
  }

  public static DialogRoomCountryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomCountryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from dialogRoomCountryFilter; the library bind
    // itself only returns a ViewDataBinding.
    return (DialogRoomCountryFilterBinding)bind(component, view, LayoutIds.dialogRoomCountryFilter);
  }
}
