/*
 * Wraps the activity_user_info_v2 layout as a ViewDataBinding holding thirty-one views as final
 * fields. The views include framework and AppCompat widgets, ConstraintLayout helpers, scroller
 * and banner widgets from third-party libraries, and the app's own widgets. A subclass locates the
 * views and passes them to the constructor, which stores each one once. The static inflate and
 * bind overloads resolve the binding through the data binding library, keyed by
 * LayoutIds.activity_user_info_v2. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.star.moki.ui.widget.GuideToastView;
import com.zhpan.bannerview.BannerViewPager;

import io.common.widget.StateBarView;
import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedLinearLayout;

public abstract class ActivityUserInfoV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView authentication;

  @NonNull
  public final AppCompatImageView back;

  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references and has
   * no visible content of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView btnChat;

  @NonNull
  public final FrameLayout btnVideoCall;

  @NonNull
  public final LinearLayout coinsMinContainer;

  /**
   * content and contentContainer use types from the consecutivescroller library and are held as
   * separate fields with separate slots in the concrete binding.
   */
  @NonNull
  public final ConsecutiveViewPager2 content;

  @NonNull
  public final ConsecutiveScrollerLayout contentContainer;

  @NonNull
  public final RTextView country;

  @NonNull
  public final LinearLayout countryOrId;

  @NonNull
  public final AppCompatImageView follow;

  @NonNull
  public final LinearLayout followOrFans;

  @NonNull
  public final RTextView genderOrAge;

  /**
   * guideEnd and guideStart are ConstraintLayout Guidelines: reference lines that are not drawn.
   * Moving one shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final AppCompatImageView head;

  @NonNull
  public final AppCompatImageView like;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final RTextView onlineState;

  @NonNull
  public final ShapedLinearLayout onlineStatus;

  @NonNull
  public final AppCompatTextView onlineText;

  @NonNull
  public final StateBarView stateBar;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final GuideToastView toastView;

  /**
   * No adapter or data is set on this BannerViewPager here, so callers configure it after
   * inflation.
   */
  @NonNull
  public final BannerViewPager topBanner;

  @NonNull
  public final AppCompatTextView tvCoins;

  @NonNull
  public final AppCompatTextView tvFansNumber;

  @NonNull
  public final AppCompatTextView tvFollowNumber;

  @NonNull
  public final RTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvVideoCall;

  /**
   * Parameters follow the alphabetical order of the fields, not the visual order of the layout.
   * Several neighbours share a type, such as guideEnd and guideStart (both Guideline) or
   * tvFansNumber and tvFollowNumber (both AppCompatTextView). Swapping either pair still compiles
   * but stores the wrong view.
   */
  public ActivityUserInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView authentication, AppCompatImageView back, Barrier barrier,
      AppCompatImageView btnChat, FrameLayout btnVideoCall, LinearLayout coinsMinContainer,
      ConsecutiveViewPager2 content, ConsecutiveScrollerLayout contentContainer, RTextView country,
      LinearLayout countryOrId, AppCompatImageView follow, LinearLayout followOrFans,
      RTextView genderOrAge, Guideline guideEnd, Guideline guideStart, AppCompatImageView head,
      AppCompatImageView like, AppCompatImageView more, AppCompatTextView nickname,
      RTextView onlineState, ShapedLinearLayout onlineStatus, AppCompatTextView onlineText,
      StateBarView stateBar, LinearLayout titleContainer, GuideToastView toastView,
      BannerViewPager topBanner, AppCompatTextView tvCoins, AppCompatTextView tvFansNumber,
      AppCompatTextView tvFollowNumber, RTextView tvUserId, AppCompatTextView tvVideoCall) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its per-binding
    // listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.authentication = authentication;
    this.back = back;
    this.barrier = barrier;
    this.btnChat = btnChat;
    this.btnVideoCall = btnVideoCall;
    this.coinsMinContainer = coinsMinContainer;
    this.content = content;
    this.contentContainer = contentContainer;
    this.country = country;
    this.countryOrId = countryOrId;
    this.follow = follow;
    this.followOrFans = followOrFans;
    this.genderOrAge = genderOrAge;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.head = head;
    this.like = like;
    this.more = more;
    this.nickname = nickname;
    this.onlineState = onlineState;
    this.onlineStatus = onlineStatus;
    this.onlineText = onlineText;
    this.stateBar = stateBar;
    this.titleContainer = titleContainer;
    this.toastView = toastView;
    this.topBanner = topBanner;
    this.tvCoins = tvCoins;
    this.tvFansNumber = tvFansNumber;
    this.tvFollowNumber = tvFollowNumber;
    this.tvUserId = tvUserId;
    this.tvVideoCall = tvVideoCall;
  }

  @NonNull
  public static ActivityUserInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone tree with no parent and attachToRoot false; the caller attaches the
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the parent and attach choice to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_user_info_v2 into root, attaching only when attachToRoot
    // is true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<ActivityUserInfoV2Binding>inflateInternal(inflater, LayoutIds.activity_user_info_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attach, so the returned root view has
    // no parent.
    return ViewDataBinding.<ActivityUserInfoV2Binding>inflateInternal(inflater, LayoutIds.activity_user_info_v2, null, false, component);
  }

  public static ActivityUserInfoV2Binding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from activity_user_info_v2; the cast relies
    // on the library returning this type for that layout id.
    return (ActivityUserInfoV2Binding)bind(component, view, LayoutIds.activity_user_info_v2);
  }
}
