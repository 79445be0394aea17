/*
 * Gives the chat screen typed access to its inflated layout. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with LayoutIds.activityChat, and the
 * concrete binding that comes back fills the view fields through the constructor. The two bindable
 * values, headImg and isSystem, live in protected fields that the getters here read. Writes go
 * through the abstract setters, and their implementation decides which of those writes reach the
 * views.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.star.moki.chat.panel.VoicePanel;
import com.star.moki.ui.CallGuide;

import io.common.widget.CircleImageView;
import io.common.widget.roundview.RTextView;

import res.LayoutIds;

public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Backing field for getHeadImg. Only the subclass setter writes it, so it stays null until
   * setHeadImg is called.
   */
  @Bindable
  protected String mHeadImg;

  /**
   * Boxed, so it is null before any value is set. Readers must allow for null rather than unboxing
   * it directly.
   */
  @Bindable
  protected Boolean mIsSystem;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final CallGuide callGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView friend;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final Space headBottomSpace;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RTextView tvTitle;

  @NonNull
  public final ImageView vipIdentity;

  @NonNull
  public final VoicePanel voicePanel;

  /**
   * Takes each view already found and cast by the subclass. Because the fields are final, a
   * binding never switches to a different view after construction. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, CallGuide callGuide, Guideline endGuide, FrameLayout fragmentContent,
      ImageView friend, CircleImageView head, Space headBottomSpace, ImageView ivAuthentication,
      ImageView more, RTextView tvTitle, ImageView vipIdentity, VoicePanel voicePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.callGuide = callGuide;
    this.endGuide = endGuide;
    this.fragmentContent = fragmentContent;
    this.friend = friend;
    this.head = head;
    this.headBottomSpace = headBottomSpace;
    this.ivAuthentication = ivAuthentication;
    this.more = more;
    this.tvTitle = tvTitle;
    this.vipIdentity = vipIdentity;
    this.voicePanel = voicePanel;
  }

  public abstract void setHeadImg(@Nullable String headImg);

  @Nullable
  public String getHeadImg() {
    return mHeadImg;
  }

  public abstract void setIsSystem(@Nullable Boolean isSystem);

  @Nullable
  public Boolean getIsSystem() {
    return mIsSystem;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, LayoutIds.activityChat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, then inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, LayoutIds.activityChat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activityChat. Passing the layout id lets the
    // library pick the binding class that matches it.
    return (ActivityChatBinding)bind(component, view, LayoutIds.activityChat);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
