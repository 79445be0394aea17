/*
 * Declares the data-binding holder for the dice message layout, exposing its Lottie animation view
 * and frame image as fields. Every inflate and bind overload funnels into the library: inflate
 * passes the layout id to ViewDataBinding.inflateInternal, bind passes it to ViewDataBinding.bind,
 * and the library builds the concrete holder. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ProviderDiceMessageBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView diceAnima;

  @NonNull
  public final ImageView diceFrame;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ProviderDiceMessageBindingImpl passes 0.
   */
  public ProviderDiceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView diceAnima, ImageView diceFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diceAnima = diceAnima;
    this.diceFrame = diceFrame;
  }

  @NonNull
  public static ProviderDiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProviderDiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderDiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProviderDiceMessageBinding>inflateInternal(inflater, LayoutIds.providerDiceMessage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProviderDiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<ProviderDiceMessageBinding>inflateInternal(inflater, LayoutIds.providerDiceMessage, null, false, component);
  }

  public static ProviderDiceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderDiceMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding goes through the library with this layout id, and the generic result is cast to this
    // holder type.
    return (ProviderDiceMessageBinding)bind(component, view, LayoutIds.providerDiceMessage);
  }
}
