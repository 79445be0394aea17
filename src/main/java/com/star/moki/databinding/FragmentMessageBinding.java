/*
 * Declares the view holder for the fragmentMessage layout. It exposes eleven views as public final
 * fields, which a concrete subclass fills once through the constructor. Static bind and inflate
 * helpers go through ViewDataBinding with the fragmentMessage layout id. Each short overload
 * supplies DataBindingUtil's default component to a longer one.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutIds;

import io.common.widget.StateBarView;
import io.common.widget.roundview.RRadioButton;
import io.common.widget.shape.view.ShapedLinearLayout;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are in alphabetical order, and a subclass must pass its
   * views in that same order.
   */
  @NonNull
  public final RRadioButton chatRB;

  @NonNull
  public final AppCompatImageView coins;

  @NonNull
  public final RRadioButton followRB;

  @NonNull
  public final RadioGroup indicatorGroup;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final ShapedLinearLayout likeContainer;

  @NonNull
  public final RecyclerView likeRecyclerView;

  @NonNull
  public final RRadioButton logRB;

  @NonNull
  public final StateBarView stateBar;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views are stored as given, with no checks, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RRadioButton chatRB, AppCompatImageView coins, RRadioButton followRB, RadioGroup indicatorGroup,
      AppCompatImageView ivVip, ShapedLinearLayout likeContainer, RecyclerView likeRecyclerView,
      RRadioButton logRB, StateBarView stateBar, FrameLayout title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRB = chatRB;
    this.coins = coins;
    this.followRB = followRB;
    this.indicatorGroup = indicatorGroup;
    this.ivVip = ivVip;
    this.likeContainer = likeContainer;
    this.likeRecyclerView = likeRecyclerView;
    this.logRB = logRB;
    this.stateBar = stateBar;
    this.title = title;
    this.viewPager = viewPager;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It casts the binding that ViewDataBinding returns for fragmentMessage on
   * this view to this type.
   */
  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding)bind(component, view, LayoutIds.fragmentMessage);
  }

  /**
   * Marked deprecated. With attachToRoot false, root only supplies layout parameters, and the
   * inflated root is not added to it.
   */
  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, LayoutIds.fragmentMessage, root, attachToRoot, component);
  }

  /**
   * Inflates detached: no parent, and attachToRoot is false.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, LayoutIds.fragmentMessage, null, false, component);
  }
}
