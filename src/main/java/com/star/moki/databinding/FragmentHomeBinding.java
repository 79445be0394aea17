/*
 * Gives typed access to the home screen's views: coin, vip and imageTip images, tipView, a
 * MatchFilterView, a Lottie animation, a StateBarView, a Space and a TextureView. It also holds
 * one bindable value, hasPermission. All inflate and bind overloads resolve to
 * LayoutIds.fragmentHome through the ViewDataBinding helpers, using the default component unless
 * one is given. The setter is left to a subclass, and the getter returns whatever that setter last
 * stored.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.star.moki.ui.MatchFilterView;

import io.common.widget.StateBarView;
import io.common.widget.roundview.RTextView;

import res.LayoutIds;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once from the constructor's matching argument.
   */
  @NonNull
  public final ImageView coin;

  @NonNull
  public final MatchFilterView filterView;

  @NonNull
  public final ImageView imageTip;

  @NonNull
  public final Space imitateHead;

  @NonNull
  public final LottieAnimationView rippleAnima;

  @NonNull
  public final StateBarView stateBar;

  /**
   * TextureView is the platform view that shows a SurfaceTexture stream inside the normal view
   * hierarchy; this class only holds the reference.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final RTextView tipView;

  @NonNull
  public final ImageView vip;

  /**
   * Boxed, so null means "never set"; unboxing it to boolean before a setter runs would throw
   * NullPointerException.
   */
  @Bindable
  protected Boolean mHasPermission;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coin, MatchFilterView filterView, ImageView imageTip, Space imitateHead,
      LottieAnimationView rippleAnima, StateBarView stateBar, TextureView textureView,
      RTextView tipView, ImageView vip) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.filterView = filterView;
    this.imageTip = imageTip;
    this.imitateHead = imitateHead;
    this.rippleAnima = rippleAnima;
    this.stateBar = stateBar;
    this.textureView = textureView;
    this.tipView = tipView;
    this.vip = vip;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, LayoutIds.fragmentHome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, LayoutIds.fragmentHome, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing root of this layout; the cast holds because the lookup uses the same
    // layout id.
    return (FragmentHomeBinding)bind(component, view, LayoutIds.fragmentHome);
  }

  /**
   * Abstract, so the implementing subclass decides whether storing the value also schedules a
   * rebind.
   */
  public abstract void setHasPermission(@Nullable Boolean hasPermission);

  @Nullable
  public Boolean getHasPermission() {
    return mHasPermission;
  }
}
