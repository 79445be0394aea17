/*
 * Exposes typed references to the views of the fragment_match_call layout, plus one bindable
 * Boolean that records whether the first frame has loaded. The views include video containers,
 * message lists, count-down widgets, guideline anchors and action buttons. The constructor stores
 * views by parameter position. The getter reads the flag directly, while the setter is abstract,
 * so the subclass decides how a change marks bindings dirty. Static inflate and bind overloads
 * fill in the default component and delegate to ViewDataBinding with the layout id, so callers get
 * the concrete subclass without naming it.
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

import com.star.moki.ui.widget.GuideTextView;
import com.star.moki.ui.widget.GuideToastView;
import com.star.moki.ui.widget.TextView2;
import com.star.moki.ui.widget.like.LikeButton;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedImageView;
import io.common.widget.shape.view.ShapedLinearLayout;
import io.common.widget.shape.view.ShapedView;

public abstract class FragmentSelriToBinding extends ViewDataBinding {
  @NonNull
  public final ShapedLinearLayout charge;

  @NonNull
  public final AppCompatImageView closeCamera;

  @NonNull
  public final FrameLayout countDownTimeContainer;

  @NonNull
  public final ConstraintLayout countDownTimeContainerFollow;

  @NonNull
  public final AppCompatTextView countDownTimeFreeLeft;

  @NonNull
  public final AppCompatTextView countDownTimeFreeOk;

  @NonNull
  public final AppCompatImageView countDownTimeImage;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LikeButton follow;

  @NonNull
  public final TextView2 freeCallCountDownTime;

  @NonNull
  public final LinearLayout freeCallCountDownTimeContainer;

  @NonNull
  public final AppCompatImageView gift;

  /**
   * The four guide fields and headGuideEnd are Guidelines, which draw nothing and only act as
   * constraint anchors inside a ConstraintLayout.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final GuideTextView guideGiftView;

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

  /**
   * This is a ConstraintLayout Group, so visibility set on it applies to each view it references,
   * not to a container.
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
  public final FrameLayout remoteContainer;

  @NonNull
  public final AppCompatImageView report;

  @NonNull
  public final ShapedLinearLayout restoreCameraContainer;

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
  public final AppCompatTextView tvCoins;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Stays null until the setter is called; the subclass's binding pass treats null the same as
   * false.
   */
  @Bindable
  protected Boolean mIsLoadFirstFrame;

  /**
   * Parameters follow the alphabetical order of the field names. The subclass passes array slots
   * in this same order, so adding a view means inserting it at the matching position in both
   * places.
   */
  public FragmentSelriToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedLinearLayout charge, AppCompatImageView closeCamera,
      FrameLayout countDownTimeContainer, ConstraintLayout countDownTimeContainerFollow,
      AppCompatTextView countDownTimeFreeLeft, AppCompatTextView countDownTimeFreeOk,
      AppCompatImageView countDownTimeImage, AppCompatImageView exit, LikeButton follow,
      TextView2 freeCallCountDownTime, LinearLayout freeCallCountDownTimeContainer,
      AppCompatImageView gift, Guideline guideBottom, Guideline guideEnd,
      GuideTextView guideGiftView, RecyclerView guideMessageRecyclerView, Guideline guideStart,
      Guideline guideTop, ShapedImageView head, Guideline headGuideEnd,
      AppCompatImageView ivCleanMode, Group localPreview, FrameLayout localVideoContainer,
      View maskBackground, RecyclerView messages, AppCompatTextView nickname,
      ShapedView progress, AppCompatImageView recordVoice, FrameLayout remoteContainer,
      AppCompatImageView report, ShapedLinearLayout restoreCameraContainer, AppCompatImageView sayHi,
      AppCompatImageView send, FrameLayout sendContainer, AppCompatImageView switchCamera,
      TextView time, GuideToastView toastText, RTextView translate, AppCompatTextView tvCoins,
      FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charge = charge;
    this.closeCamera = closeCamera;
    this.countDownTimeContainer = countDownTimeContainer;
    this.countDownTimeContainerFollow = countDownTimeContainerFollow;
    this.countDownTimeFreeLeft = countDownTimeFreeLeft;
    this.countDownTimeFreeOk = countDownTimeFreeOk;
    this.countDownTimeImage = countDownTimeImage;
    this.exit = exit;
    this.follow = follow;
    this.freeCallCountDownTime = freeCallCountDownTime;
    this.freeCallCountDownTimeContainer = freeCallCountDownTimeContainer;
    this.gift = gift;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideGiftView = guideGiftView;
    this.guideMessageRecyclerView = guideMessageRecyclerView;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.head = head;
    this.headGuideEnd = headGuideEnd;
    this.ivCleanMode = ivCleanMode;
    this.localPreview = localPreview;
    this.localVideoContainer = localVideoContainer;
    this.maskBackground = maskBackground;
    this.messages = messages;
    this.nickname = nickname;
    this.progress = progress;
    this.recordVoice = recordVoice;
    this.remoteContainer = remoteContainer;
    this.report = report;
    this.restoreCameraContainer = restoreCameraContainer;
    this.sayHi = sayHi;
    this.send = send;
    this.sendContainer = sendContainer;
    this.switchCamera = switchCamera;
    this.time = time;
    this.toastText = toastText;
    this.translate = translate;
    this.tvCoins = tvCoins;
    this.videoContainer = videoContainer;
  }

  /**
   * An implementation must store the value in mIsLoadFirstFrame so the getter sees it. The
   * subclass here also sets a dirty bit, notifies observers and requests a rebind.
   */
  public abstract void setIsLoadFirstFrame(@Nullable Boolean isLoadFirstFrame);

  @Nullable
  public Boolean getIsLoadFirstFrame() {
    // Returns the last value given to the setter, or null if none was set; it is not unboxed here.
    return mIsLoadFirstFrame;
  }

  @NonNull
  public static FragmentSelriToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelriToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelriToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fragment_match_call, not a name derived from the class; the bind overloads
    // below use the same id.
    return ViewDataBinding.<FragmentSelriToBinding>inflateInternal(inflater, LayoutIds.fragment_match_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelriToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelriToBinding>inflateInternal(inflater, LayoutIds.fragment_match_call, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_match_call, to avoid inflating a second
   * copy.
   */
  public static FragmentSelriToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelriToBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_match_call; another layout yields a different
    // binding class.
    return (FragmentSelriToBinding)bind(component, view, LayoutIds.fragment_match_call);
  }
}
