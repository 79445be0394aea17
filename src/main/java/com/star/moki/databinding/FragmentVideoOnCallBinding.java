/*
 * Gives typed, non-null access to the 33 views of the in-call video layout: FrameLayout
 * containers, two RecyclerViews, five Guidelines, a constraint Group, and many image and text
 * controls. Static factories either inflate LayoutIds.fragmentVideoOnCall with inflateInternal or
 * bind an existing view tree to it with ViewDataBinding.bind. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones that take it. The constructor
 * stores each resolved view in a final field, so the set of views cannot change after
 * construction.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.star.moki.ui.widget.GuideTextView;
import com.star.moki.ui.widget.GuideToastView;
import com.star.moki.ui.widget.like.LikeButton;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedImageView;
import io.common.widget.shape.view.ShapedLinearLayout;
import io.common.widget.shape.view.ShapedView;

public abstract class FragmentVideoOnCallBinding extends ViewDataBinding {
  @NonNull
  public final ShapedLinearLayout charge;

  @NonNull
  public final AppCompatImageView closeCamera;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final LikeButton follow;

  @NonNull
  public final AppCompatImageView gift;

  /**
   * Guidelines are zero-size anchors that other views in a ConstraintLayout constrain to. They
   * draw nothing and take no input, so a change to one only shifts the views positioned against
   * it.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final GuideTextView guideGiftView;

  /**
   * This list and messages are separate RecyclerViews. Each needs its own adapter and layout
   * manager before it shows any item.
   */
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
   * A ConstraintLayout Group is not a container. It only applies its visibility and elevation to
   * the views it references, which remain children of the layout itself.
   */
  @NonNull
  public final Group localPreview;

  @NonNull
  public final FrameLayout localVideoContainer;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final AppCompatTextView nickname;

  /**
   * Typed as ShapedView rather than ProgressBar. The ProgressBar in this layout is videoLoading.
   */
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

  @NonNull
  public final ProgressBar videoLoading;

  /**
   * Takes the views in field order. Nine AppCompatImageView, four FrameLayout and five Guideline
   * parameters appear here, so swapping two of the same type still compiles and silently wires the
   * wrong views.
   */
  public FragmentVideoOnCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedLinearLayout charge, AppCompatImageView closeCamera, AppCompatImageView exit,
      LikeButton follow, AppCompatImageView gift, Guideline guideBottom, Guideline guideEnd,
      GuideTextView guideGiftView, RecyclerView guideMessageRecyclerView, Guideline guideStart,
      Guideline guideTop, ShapedImageView head, Guideline headGuideEnd,
      AppCompatImageView ivCleanMode, Group localPreview, FrameLayout localVideoContainer,
      RecyclerView messages, AppCompatTextView nickname, ShapedView progress,
      AppCompatImageView recordVoice, FrameLayout remoteContainer, AppCompatImageView report,
      ShapedLinearLayout restoreCameraContainer, AppCompatImageView sayHi, AppCompatImageView send,
      FrameLayout sendContainer, AppCompatImageView switchCamera, TextView time,
      GuideToastView toastText, RTextView translate, AppCompatTextView tvCoins,
      FrameLayout videoContainer, ProgressBar videoLoading) {
    // The local field count passed up decides how many observed fields the base class can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.charge = charge;
    this.closeCamera = closeCamera;
    this.exit = exit;
    this.follow = follow;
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
    this.videoLoading = videoLoading;
  }

  @NonNull
  public static FragmentVideoOnCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoOnCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoOnCallBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoOnCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal is generic in its return type, so no cast is needed here.
    return inflateInternal(inflater, LayoutIds.fragmentVideoOnCall, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoOnCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, LayoutIds.fragmentVideoOnCall, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentVideoOnCallBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. The layout id must match the
    // layout the view was inflated from.
    return (FragmentVideoOnCallBinding)bind(component, view, LayoutIds.fragmentVideoOnCall);
  }
}
