/*
 * Holds typed references to the three views of the user info gift layout as public final fields,
 * filled by a subclass constructor. It also offers static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with LayoutIds.fragmentUserInfoGift,
 * and every bind overload ends in ViewDataBinding.bind with the same id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;

import io.common.widget.roundview.RLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentUserInfoGiftBinding extends ViewDataBinding {
  @NonNull
  public final RLinearLayout giftContainer;

  @NonNull
  public final ConsecutiveViewPager2 giftViewPager;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * The views are taken by position, in field order, so the subclass call must keep the same
   * order.
   */
  public FragmentUserInfoGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RLinearLayout giftContainer, ConsecutiveViewPager2 giftViewPager,
      MagicIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftContainer = giftContainer;
    this.giftViewPager = giftViewPager;
    this.indicator = indicator;
  }

  @NonNull
  public static FragmentUserInfoGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserInfoGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoGiftBinding>inflateInternal(inflater, LayoutIds.fragmentUserInfoGift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result has no parent.
    return ViewDataBinding.<FragmentUserInfoGiftBinding>inflateInternal(inflater, LayoutIds.fragmentUserInfoGift, null, false, component);
  }

  public static FragmentUserInfoGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type returned by ViewDataBinding.bind.
    return (FragmentUserInfoGiftBinding)bind(component, view, LayoutIds.fragmentUserInfoGift);
  }
}
