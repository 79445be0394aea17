/*
 * Holds typed references to the views of the floating incoming-call layout and builds them either
 * by inflating LayoutIds.floatFakeIncoming or by attaching to a view already inflated from it.
 * Every inflate and bind overload ends in a ViewDataBinding helper that uses that same layout id.
 * The concrete subclass those helpers return fills the final view fields once, in its constructor.
 * No bindable variables are declared, so callers use the class only to reach views.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.widget.roundview.RConstraintLayout;
import io.common.widget.roundview.RImageView;

import res.LayoutIds;

public abstract class FloatFakeIncomingBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null: it is assigned once from a constructor argument, and
   * the layout must contain a view for each of these ids.
   */
  @NonNull
  public final ProgressBar connecting;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final RImageView ivBg;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivHangout;

  @NonNull
  public final AppCompatImageView ivRefused;

  /**
   * rootContainer receives the layout's root (slot 0 in the subclass), while rootView is the child
   * mapped to slot 1, not the layout root.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNickName;

  public FloatFakeIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar connecting, ImageView ivAccept, RImageView ivBg, ImageView ivCountry,
      ImageView ivHangout, AppCompatImageView ivRefused, FrameLayout rootContainer,
      RConstraintLayout rootView, TextView tvCountry, TextView tvNickName) {
    // The subclass passes 0 for _localFieldCount, so the base class observes no fields for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.connecting = connecting;
    this.ivAccept = ivAccept;
    this.ivBg = ivBg;
    this.ivCountry = ivCountry;
    this.ivHangout = ivHangout;
    this.ivRefused = ivRefused;
    this.rootContainer = rootContainer;
    this.rootView = rootView;
    this.tvCountry = tvCountry;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static FloatFakeIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatFakeIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatFakeIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for that
    // layout id; with attachToRoot true the new root is also added to root.
    return ViewDataBinding.<FloatFakeIncomingBinding>inflateInternal(inflater, LayoutIds.floatFakeIncoming, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FloatFakeIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FloatFakeIncomingBinding>inflateInternal(inflater, LayoutIds.floatFakeIncoming, null, false, component);
  }

  public static FloatFakeIncomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatFakeIncomingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout; the cast holds because the lookup
    // is keyed by the same layout id.
    return (FloatFakeIncomingBinding)bind(component, view, LayoutIds.floatFakeIncoming);
  }
}
