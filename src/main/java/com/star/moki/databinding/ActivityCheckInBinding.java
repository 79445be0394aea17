/*
 * Exposes the ten id-bearing views of the check-in layout as non-null fields and provides static
 * bind and inflate factories for LayoutIds.activityCheckIn. Each factory delegates to
 * ViewDataBinding's bind or inflateInternal and casts the result to this abstract type. A subclass
 * such as ActivityCheckInBindingImpl finds the views and passes them to the constructor. The
 * overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import io.common.widget.shape.view.ShapedFrameLayout;

public abstract class ActivityCheckInBinding extends ViewDataBinding {
  /**
   * The seven ShapedFrameLayout fields checkIn01 through checkIn07 each hold the view with the
   * matching checkIn0N id.
   */
  @NonNull
  public final ShapedFrameLayout checkIn01;

  @NonNull
  public final ShapedFrameLayout checkIn02;

  @NonNull
  public final ShapedFrameLayout checkIn03;

  @NonNull
  public final ShapedFrameLayout checkIn04;

  @NonNull
  public final ShapedFrameLayout checkIn05;

  @NonNull
  public final ShapedFrameLayout checkIn06;

  @NonNull
  public final ShapedFrameLayout checkIn07;

  @NonNull
  public final FrameLayout checkInFL;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvTotalCoins;

  /**
   * Assigns the views in the parameter order, which matches the alphabetical field order. A caller
   * that swaps two arguments of the same type, such as two ShapedFrameLayouts, compiles without
   * error but binds the wrong view.
   */
  public ActivityCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedFrameLayout checkIn01, ShapedFrameLayout checkIn02, ShapedFrameLayout checkIn03,
      ShapedFrameLayout checkIn04, ShapedFrameLayout checkIn05, ShapedFrameLayout checkIn06,
      ShapedFrameLayout checkIn07, FrameLayout checkInFL, AppCompatImageView ivTop,
      AppCompatTextView tvTotalCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIn01 = checkIn01;
    this.checkIn02 = checkIn02;
    this.checkIn03 = checkIn03;
    this.checkIn04 = checkIn04;
    this.checkIn05 = checkIn05;
    this.checkIn06 = checkIn06;
    this.checkIn07 = checkIn07;
    this.checkInFL = checkInFL;
    this.ivTop = ivTop;
    this.tvTotalCoins = tvTotalCoins;
  }

  /**
   * The view must be the root of a hierarchy inflated from the check-in layout, because the lookup
   * goes by that layout id.
   */
  public static ActivityCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the parent only shapes the layout parameters and the returned root
   * is not yet added to it.
   */
  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base class returns any binding already stored on the view or creates a new one for
    // LayoutIds.activityCheckIn.
    return (ActivityCheckInBinding)bind(bindingComponent, view, LayoutIds.activityCheckIn);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCheckInBinding)inflateInternal(inflater, LayoutIds.activityCheckIn, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent with attachToRoot false, because attaching requires a parent.
    return (ActivityCheckInBinding)inflateInternal(inflater, LayoutIds.activityCheckIn, null, false, bindingComponent);
  }
}
