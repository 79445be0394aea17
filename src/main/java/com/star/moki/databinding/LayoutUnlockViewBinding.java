/*
 * Declares the typed form of a data-bound unlock layout with one image and one stroke text view.
 * Every inflate and bind overload is funnelled into the ViewDataBinding helpers for the single
 * layout id layout_unlock_view. Overloads without a component fill in DataBindingUtil's default
 * component, so all paths end in the same two library calls. The object returned is a concrete
 * subclass such as LayoutUnlockViewBindingImpl.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.star.moki.ui.widget.StrokeTextView;

import res.LayoutIds;

public abstract class LayoutUnlockViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUnlock;

  @NonNull
  public final StrokeTextView tvUnlockCoins;

  /**
   * Only stores the two child views, which the subclass takes from its mapped bindings array and
   * passes in.
   */
  public LayoutUnlockViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUnlock, StrokeTextView tvUnlockCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnlock = ivUnlock;
    this.tvUnlockCoins = tvUnlockCoins;
  }

  @NonNull
  public static LayoutUnlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUnlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUnlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUnlockViewBinding>inflateInternal(inflater, LayoutIds.layout_unlock_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUnlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUnlockViewBinding>inflateInternal(inflater, LayoutIds.layout_unlock_view, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static LayoutUnlockViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnlockViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind here takes a component, a view and a layout id, so it resolves to the
    // inherited ViewDataBinding method rather than to this class's overloads. The cast relies on
    // the library returning a binding for this layout.
    return (LayoutUnlockViewBinding)bind(component, view, LayoutIds.layout_unlock_view);
  }
}
