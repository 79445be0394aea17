/*
 * Holds typed references to every view of the unlock video call layout, plus two bindable Boolean
 * values that a subclass turns into view visibility. A subclass constructor passes each view in
 * positionally and stores it in a public final field. The subclass also implements the two
 * abstract setters, while the getters here return whatever those setters last stored. The static
 * inflate overloads all reach ViewDataBinding.inflateInternal with
 * LayoutIds.fragmentUnlockVideoCall, and the bind overloads reach ViewDataBinding.bind with that
 * same id. Any overload called without a component supplies DataBindingUtil.getDefaultComponent().
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.star.moki.ui.widget.GuideToastView;
import com.star.moki.ui.widget.TextView2;
import com.star.moki.ui.widget.like.LikeButton;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedImageView;
import io.common.widget.shape.view.ShapedLinearLayout;
import io.common.widget.shape.view.ShapedView;
import io.library.video.render.opengles.view.VideoView;

/**
 * Abstract so that a subclass can decide how the two variables reach the views; callers depend
 * only on this type and the static factories below.
 */
public abstract class FragmentUnlockVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final ShapedLinearLayout charge;

  @NonNull
  public final AppCompatImageView closeCamera;

  @NonNull
  public final FrameLayout countDownTimeContainer;

  @NonNull
  public final ConstraintLayout countDownTimeContainerFake;

  @NonNull
  public final ConstraintLayout countDownTimeContainerMatch;

  @NonNull
  public final AppCompatTextView countDownTimeFreeLeftFake;

  @NonNull
  public final AppCompatTextView countDownTimeFreeLeftMatch;

  @NonNull
  public final AppCompatTextView countDownTimeFreeOkMatch;

  @NonNull
  public final AppCompatImageView countDownTimeImageFake;

  @NonNull
  public final AppCompatImageView countDownTimeImageMatch;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LikeButton follow;

  @NonNull
  public final LinearLayout freeCallCountDownTimeContainer;

  @NonNull
  public final RTextView freeCallCountDownTimeFake01;

  @NonNull
  public final RTextView freeCallCountDownTimeFake02;

  @NonNull
  public final FrameLayout freeCallCountDownTimeFakeContainer;

  @NonNull
  public final TextView2 freeCallCountDownTimeMatch;

  @NonNull
  public final AppCompatImageView gift;

  /**
   * The Guideline fields are ConstraintLayout positioning anchors that draw nothing, exposed so
   * code can move constraints at run time.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final RecyclerView guideMessageRecyclerView;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ShapedImageView head;

  @NonNull
  public final Guideline headGuideEnd;

  @NonNull
  public final AppCompatImageView ivCleanMode;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * A ConstraintLayout Group: setting its visibility applies to all the views it references, not
   * to a view of its own.
   */
  @NonNull
  public final Group localPreview;

  @NonNull
  public final FrameLayout localVideoContainer;

  @NonNull
  public final View maskBackground;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final ShapedView progress;

  @NonNull
  public final AppCompatImageView recordVoice;

  @NonNull
  public final AppCompatImageView report;

  @NonNull
  public final ShapedLinearLayout restoreCameraContainer;

  /**
   * In the implementation this field receives slot 0 of the bindings array, and its tag is cleared
   * there along with the other bound views.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView sayHi;

  @NonNull
  public final AppCompatImageView send;

  @NonNull
  public final FrameLayout sendContainer;

  @NonNull
  public final AppCompatImageView switchCamera;

  @NonNull
  public final TextView time;

  @NonNull
  public final GuideToastView toastText;

  @NonNull
  public final RTextView translate;

  @NonNull
  public final AppCompatTextView tvChargedPrice;

  @NonNull
  public final AppCompatTextView tvCoins;

  @NonNull
  public final VideoView videoView;

  /**
   * Boxed, so it may be null; the implementation unboxes null as false, which leaves the view it
   * controls VISIBLE.
   */
  @Bindable
  protected Boolean mIsHideLoad;

  /**
   * Boxed and possibly null; the implementation treats null as false, which hides the views it
   * controls.
   */
  @Bindable
  protected Boolean mIsCalled;

  /**
   * The view parameters follow the same order as the fields, and the subclass fills them by
   * position with casts. Swapping two arguments of the same type would compile and silently bind
   * the wrong views, so the parameter list and the subclass call must change together.
   */
  public FragmentUnlockVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedLinearLayout charge, AppCompatImageView closeCamera, FrameLayout countDownTimeContainer,
      ConstraintLayout countDownTimeContainerFake, ConstraintLayout countDownTimeContainerMatch,
      AppCompatTextView countDownTimeFreeLeftFake, AppCompatTextView countDownTimeFreeLeftMatch,
      AppCompatTextView countDownTimeFreeOkMatch, AppCompatImageView countDownTimeImageFake,
      AppCompatImageView countDownTimeImageMatch, AppCompatImageView exit, LikeButton follow,
      LinearLayout freeCallCountDownTimeContainer, RTextView freeCallCountDownTimeFake01,
      RTextView freeCallCountDownTimeFake02, FrameLayout freeCallCountDownTimeFakeContainer,
      TextView2 freeCallCountDownTimeMatch, AppCompatImageView gift, Guideline guideBottom,
      Guideline guideEnd, RecyclerView guideMessageRecyclerView, Guideline guideStart,
      Guideline guideTop, ShapedImageView head, Guideline headGuideEnd, AppCompatImageView ivCleanMode,
      AppCompatImageView ivCover, Group localPreview, FrameLayout localVideoContainer,
      View maskBackground, RecyclerView messages, AppCompatTextView nickname, ShapedView progress,
      AppCompatImageView recordVoice, AppCompatImageView report, ShapedLinearLayout restoreCameraContainer,
      FrameLayout root, AppCompatImageView sayHi, AppCompatImageView send, FrameLayout sendContainer,
      AppCompatImageView switchCamera, TextView time, GuideToastView toastText, RTextView translate,
      AppCompatTextView tvChargedPrice, AppCompatTextView tvCoins, VideoView videoView) {
    // Must come first; it hands the component, the root view and the count of observed fields to
    // ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.charge = charge;
    this.closeCamera = closeCamera;
    this.countDownTimeContainer = countDownTimeContainer;
    this.countDownTimeContainerFake = countDownTimeContainerFake;
    this.countDownTimeContainerMatch = countDownTimeContainerMatch;
    this.countDownTimeFreeLeftFake = countDownTimeFreeLeftFake;
    this.countDownTimeFreeLeftMatch = countDownTimeFreeLeftMatch;
    this.countDownTimeFreeOkMatch = countDownTimeFreeOkMatch;
    this.countDownTimeImageFake = countDownTimeImageFake;
    this.countDownTimeImageMatch = countDownTimeImageMatch;
    this.exit = exit;
    this.follow = follow;
    this.freeCallCountDownTimeContainer = freeCallCountDownTimeContainer;
    this.freeCallCountDownTimeFake01 = freeCallCountDownTimeFake01;
    this.freeCallCountDownTimeFake02 = freeCallCountDownTimeFake02;
    this.freeCallCountDownTimeFakeContainer = freeCallCountDownTimeFakeContainer;
    this.freeCallCountDownTimeMatch = freeCallCountDownTimeMatch;
    this.gift = gift;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideMessageRecyclerView = guideMessageRecyclerView;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.head = head;
    this.headGuideEnd = headGuideEnd;
    this.ivCleanMode = ivCleanMode;
    this.ivCover = ivCover;
    this.localPreview = localPreview;
    this.localVideoContainer = localVideoContainer;
    this.maskBackground = maskBackground;
    this.messages = messages;
    this.nickname = nickname;
    this.progress = progress;
    this.recordVoice = recordVoice;
    this.report = report;
    this.restoreCameraContainer = restoreCameraContainer;
    this.root = root;
    this.sayHi = sayHi;
    this.send = send;
    this.sendContainer = sendContainer;
    this.switchCamera = switchCamera;
    this.time = time;
    this.toastText = toastText;
    this.translate = translate;
    this.tvChargedPrice = tvChargedPrice;
    this.tvCoins = tvCoins;
    this.videoView = videoView;
  }

  /**
   * The implementation stores the value, marks its dirty bit, notifies property id 4 and requests
   * a rebind, so the view changes on the next binding pass, not during this call.
   */
  public abstract void setIsHideLoad(@Nullable Boolean isHideLoad);

  /**
   * Returns the last value given to setIsHideLoad, or null if it has never been called.
   */
  @Nullable
  public Boolean getIsHideLoad() {
    return mIsHideLoad;
  }

  /**
   * Works like setIsHideLoad but marks a different dirty bit and notifies property id 2.
   */
  public abstract void setIsCalled(@Nullable Boolean isCalled);

  /**
   * Returns the last value given to setIsCalled, or null before the first call.
   */
  @Nullable
  public Boolean getIsCalled() {
    return mIsCalled;
  }

  /**
   * Creates the view tree without a parent, so layout params from a container are not applied.
   */
  @NonNull
  public static FragmentUnlockVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params; with attachToRoot true the new tree is also added as a
   * child of root.
   */
  @NonNull
  public static FragmentUnlockVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding object created for it.
    return ViewDataBinding.<FragmentUnlockVideoCallBinding>inflateInternal(inflater, LayoutIds.fragmentUnlockVideoCall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-argument overload.
    return ViewDataBinding.<FragmentUnlockVideoCallBinding>inflateInternal(inflater, LayoutIds.fragmentUnlockVideoCall, null, false, component);
  }

  /**
   * The view must be the top view of an already inflated instance of this layout.
   */
  public static FragmentUnlockVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnlockVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is declared to return the base binding type.
    return (FragmentUnlockVideoCallBinding)bind(component, view, LayoutIds.fragmentUnlockVideoCall);
  }
}
