/*
 * Abstract binding for the chat fragment layout. It exposes the message list, state view, input
 * and emotion panels, the chatWarmly container, space and frame, and the gift-related views as
 * final fields. It also holds two nullable Boolean bindable variables, showGiftPop and
 * showGuideGift. Subclasses implement the two setters, which store the value and schedule a
 * rebind. The getters only return the stored fields. Every static inflate and bind overload passes
 * the fragment_chat layout ID to ViewDataBinding, filling in DataBindingUtil's default component
 * when none is given.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.star.moki.chat.panel.EmotionPanel;
import com.star.moki.chat.panel.InputPanel;

import io.common.widget.shape.view.ShapedFrameLayout;
import io.common.widget.shape.view.ShapedImageView;
import io.common.widget.state.StateView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final InputPanel chatInputPanel;

  @NonNull
  public final ConstraintLayout chatWarmlyContainer;

  @NonNull
  public final Space chatWarmlySpace;

  @NonNull
  public final EmotionPanel emotionPanel;

  @NonNull
  public final ShapedFrameLayout fragmentChatWarmly;

  @NonNull
  public final Group giftPop;

  @NonNull
  public final ShapedImageView guideGift;

  @NonNull
  public final Space guidePromotionSpace;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateView stateView;

  /**
   * Set only through the subclass setter; may be null, which the subclass treats as false when it
   * computes visibility.
   */
  @Bindable
  protected Boolean mShowGiftPop;

  /**
   * Same contract as mShowGiftPop, but for the showGuideGift variable.
   */
  @Bindable
  protected Boolean mShowGuideGift;

  /**
   * Views arrive in alphabetical order of field name; a subclass must pass them in exactly this
   * order. Several parameters share a type (two Groups, two Spaces), so a swap would still compile
   * but bind the wrong view.
   */
  public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, Group bottomGroup, InputPanel chatInputPanel,
      ConstraintLayout chatWarmlyContainer, Space chatWarmlySpace, EmotionPanel emotionPanel,
      ShapedFrameLayout fragmentChatWarmly, Group giftPop, ShapedImageView guideGift,
      Space guidePromotionSpace, RecyclerView recyclerView, StateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.bottomGroup = bottomGroup;
    this.chatInputPanel = chatInputPanel;
    this.chatWarmlyContainer = chatWarmlyContainer;
    this.chatWarmlySpace = chatWarmlySpace;
    this.emotionPanel = emotionPanel;
    this.fragmentChatWarmly = fragmentChatWarmly;
    this.giftPop = giftPop;
    this.guideGift = guideGift;
    this.guidePromotionSpace = guidePromotionSpace;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  /**
   * Implementations store the value in mShowGiftPop and request a rebind; the views change later,
   * during binding, not inside the setter.
   */
  public abstract void setShowGiftPop(@Nullable Boolean showGiftPop);

  @Nullable
  public Boolean getShowGiftPop() {
    // Returns the last value set, which can differ from what is on screen until the pending rebind
    // runs.
    return mShowGiftPop;
  }

  public abstract void setShowGuideGift(@Nullable Boolean showGuideGift);

  @Nullable
  public Boolean getShowGuideGift() {
    return mShowGuideGift;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, LayoutIds.fragment_chat, null, false, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true requires a non-null parent.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, LayoutIds.fragment_chat, parent, attachToParent, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding the base class creates for view, and the cast relies on
    // it being a FragmentChatBinding.
    return (FragmentChatBinding)bind(component, view, LayoutIds.fragment_chat);
  }
}
