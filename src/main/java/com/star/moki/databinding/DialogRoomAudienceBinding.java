/*
 * Abstract data-binding base for the room audience dialog layout, exposing its single
 * RecyclerView. Every inflate and bind overload routes into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with LayoutIds.dialogRoomAudience. Overloads without a component pass
 * DataBindingUtil's default component. The overloads that take a component are deprecated, so
 * callers should use the shorter forms. DialogRoomAudienceBindingImpl supplies the concrete view
 * mapping and rebind logic.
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

import res.LayoutIds;

public abstract class DialogRoomAudienceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields this binding watches;
   * DialogRoomAudienceBindingImpl passes 0 because nothing is observed.
   */
  public DialogRoomAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both attaching forms resolve to the same deprecated overload, which carries the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomAudienceBinding>inflateInternal(inflater, LayoutIds.dialogRoomAudience, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomAudienceBinding>inflateInternal(inflater, LayoutIds.dialogRoomAudience, null, false, component);
  }

  public static DialogRoomAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a plain ViewDataBinding, so this cast assumes the view was inflated
    // from dialogRoomAudience.
    return (DialogRoomAudienceBinding)bind(component, view, LayoutIds.dialogRoomAudience);
  }
}
