/*
 * Declares the data-binding form of the lucky wheel dialog layout: an abstract ViewDataBinding
 * that exposes the wheel, its containers, images, a text label and a guideline. Its static bind
 * and inflate overloads all resolve, through the data binding runtime, to the concrete binding
 * registered for LayoutIds.dialogLuckyWheel. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.star.moki.ui.wheel.WheelSurfView;

import res.LayoutIds;

public abstract class DialogLuckyWheelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final TextView payCoin;

  @NonNull
  public final ImageView pedestal;

  @NonNull
  public final FrameLayout wheelContainer;

  @NonNull
  public final WheelSurfView wheelView;

  /**
   * Passes the component, root and local field count to ViewDataBinding first, then keeps the
   * child views that a subclass has already located in the inflated hierarchy.
   */
  public DialogLuckyWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ConstraintLayout container, Guideline guideBottom, TextView payCoin,
      ImageView pedestal, FrameLayout wheelContainer, WheelSurfView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.container = container;
    this.guideBottom = guideBottom;
    this.payCoin = payCoin;
    this.pedestal = pedestal;
    this.wheelContainer = wheelContainer;
    this.wheelView = wheelView;
  }

  public static DialogLuckyWheelBinding bind(@NonNull View view) {
    // Supplies the default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the dialogLuckyWheel layout id, so the cast holds only for a view
    // inflated from that layout.
    return (DialogLuckyWheelBinding)bind(component, view, LayoutIds.dialogLuckyWheel);
  }

  @NonNull
  public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, like the single-argument overload that calls it.
    return (DialogLuckyWheelBinding)inflateInternal(inflater, LayoutIds.dialogLuckyWheel, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes in this package, attaching is left to inflateInternal, which
    // receives attachToRoot directly.
    return (DialogLuckyWheelBinding)inflateInternal(inflater, LayoutIds.dialogLuckyWheel, root, attachToRoot, component);
  }
}
