/*
 * Declares the typed view fields and two bindable values of the gift panel, leaving the code that
 * writes those values into views to a subclass. The constructor stores views that the data binding
 * library has already located. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with LayoutIds.panelGift, using the default binding component unless one is
 * passed. Getters read the protected fields directly, while the setters are abstract, so storing a
 * value and refreshing views is up to the subclass.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedLinearLayout;
import io.common.widget.shape.view.ShapedTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PanelGiftBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final ShapedTextView charge;

  @NonNull
  public final RTextView coins;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout recharge;

  @NonNull
  public final ShapedLinearLayout rootLayout;

  @NonNull
  public final MagicIndicator textIndicator;

  /**
   * Read by getShowKnapsackTip; nullable, and only a subclass setter assigns it.
   */
  @Bindable
  protected String mShowKnapsackTip;

  /**
   * Boxed, so it can be null as well as true or false; callers of the getter must handle null.
   */
  @Bindable
  protected Boolean mIsShowGiftTip;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed on
   * unchanged to ViewDataBinding.
   */
  public PanelGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 banner, ShapedTextView charge, RTextView coins, MagicIndicator indicator,
      LinearLayout recharge, ShapedLinearLayout rootLayout, MagicIndicator textIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.charge = charge;
    this.coins = coins;
    this.indicator = indicator;
    this.recharge = recharge;
    this.rootLayout = rootLayout;
    this.textIndicator = textIndicator;
  }

  @Nullable
  public String getShowKnapsackTip() {
    return mShowKnapsackTip;
  }

  public abstract void setShowKnapsackTip(@Nullable String showKnapsackTip);

  @Nullable
  public Boolean getIsShowGiftTip() {
    return mIsShowGiftTip;
  }

  public abstract void setIsShowGiftTip(@Nullable Boolean isShowGiftTip);

  @NonNull
  public static PanelGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PanelGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PanelGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the returned binding is the one
    // the library maps to LayoutIds.panelGift, cast to this type.
    return ViewDataBinding.<PanelGiftBinding>inflateInternal(inflater, LayoutIds.panelGift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PanelGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PanelGiftBinding>inflateInternal(inflater, LayoutIds.panelGift, null, false, component);
  }

  @Deprecated
  public static PanelGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (PanelGiftBinding)bind(component, view, LayoutIds.panelGift);
  }
}
