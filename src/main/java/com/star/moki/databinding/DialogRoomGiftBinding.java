/*
 * Abstract data-binding base for the room gift dialog layout, exposing eleven views: banner,
 * indicators, member list, check-all box, coins, recharge and give texts, and the root layout. It
 * also holds two bindable variables, a gift-tip visibility flag and a knapsack tip text, which
 * drive one text view in the layout. Inflate and bind overloads route to ViewDataBinding with
 * LayoutIds.dialogRoomGift, using DataBindingUtil's default component when none is given. The
 * variable setters are abstract, so writes go through DialogRoomGiftBindingImpl, where they mark
 * the binding dirty and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import io.common.widget.roundview.RCheckBox;
import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import res.LayoutIds;

public abstract class DialogRoomGiftBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final RCheckBox checkAll;

  @NonNull
  public final RTextView coins;

  @NonNull
  public final RTextView give;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final RTextView recharge;

  /**
   * rootLayout is the layout's root view itself, filled from slot 0 of the mapped bindings.
   */
  @NonNull
  public final ShapedLinearLayout rootLayout;

  @NonNull
  public final MagicIndicator textIndicator;

  @NonNull
  public final LinearLayout topMemberView;

  /**
   * A boxed Boolean, so it may be null; the rebind unboxes null as false and shows the tip as
   * INVISIBLE.
   */
  @Bindable
  protected Boolean mIsShowGiftTip;

  /**
   * Applied as the text of the tip view on the next rebind after it changes.
   */
  @Bindable
  protected String mShowKnapsackTip;

  /**
   * Views are passed in alphabetical field order; DialogRoomGiftBindingImpl supplies the matching
   * slot for each (banner is slot 7, checkAll 4, and so on), so the order here and the casts there
   * must change together.
   */
  public DialogRoomGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 banner, RCheckBox checkAll, RTextView coins, RTextView give,
      MagicIndicator indicator, View line, RecyclerView memberRecyclerView, RTextView recharge,
      ShapedLinearLayout rootLayout, MagicIndicator textIndicator, LinearLayout topMemberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.checkAll = checkAll;
    this.coins = coins;
    this.give = give;
    this.indicator = indicator;
    this.line = line;
    this.memberRecyclerView = memberRecyclerView;
    this.recharge = recharge;
    this.rootLayout = rootLayout;
    this.textIndicator = textIndicator;
    this.topMemberView = topMemberView;
  }

  @NonNull
  public static DialogRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a null root leaves the view unattached.
    return ViewDataBinding.<DialogRoomGiftBinding>inflateInternal(inflater, LayoutIds.dialogRoomGift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomGiftBinding>inflateInternal(inflater, LayoutIds.dialogRoomGift, null, false, component);
  }

  public static DialogRoomGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialogRoomGift.
    return (DialogRoomGiftBinding)bind(component, view, LayoutIds.dialogRoomGift);
  }

  @Nullable
  public Boolean getIsShowGiftTip() {
    // Returns the last value set, which may still be waiting to reach the views until the pending
    // rebind runs.
    return mIsShowGiftTip;
  }

  @Nullable
  public String getShowKnapsackTip() {
    return mShowKnapsackTip;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind; writing the protected
   * field directly skips this, so the view keeps showing the old value.
   */
  public abstract void setIsShowGiftTip(@Nullable Boolean isShowGiftTip);

  public abstract void setShowKnapsackTip(@Nullable String showKnapsackTip);
}
