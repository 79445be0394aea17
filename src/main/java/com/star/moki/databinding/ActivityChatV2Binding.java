/*
 * Holds non-null references to the thirteen id-bearing views of the chat-v2 layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding's bind or inflateInternal with LayoutIds.activityChatV2,
 * and the result is cast to this abstract type. A concrete subclass such as
 * ActivityChatV2BindingImpl finds the views and passes them into this class's constructor. The
 * overloads that take no component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.star.moki.chat.panel.VoicePanel;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedImageView;

public abstract class ActivityChatV2Binding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView avatar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RTextView country;

  @NonNull
  public final LinearLayout countryOrGender;

  @NonNull
  public final AppCompatImageView follow;

  @NonNull
  public final AppCompatTextView followHint;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final RTextView genderOrAge;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final LinearLayout titleGroup;

  @NonNull
  public final CardView userContainer;

  @NonNull
  public final VoicePanel voicePanel;

  /**
   * Stores each view reference exactly as given. The parameters follow the alphabetical field
   * order, not the order of the views in the layout, so a subclass must pass each view in its
   * matching slot or a field ends up pointing at the wrong widget. _localFieldCount goes to the
   * base class, which sizes its tracking of observed fields by it.
   */
  public ActivityChatV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView avatar, AppCompatImageView back, RTextView country,
      LinearLayout countryOrGender, AppCompatImageView follow, AppCompatTextView followHint,
      FrameLayout fragmentContent, RTextView genderOrAge, AppCompatTextView nickname,
      FrameLayout titleContainer, LinearLayout titleGroup, CardView userContainer,
      VoicePanel voicePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.country = country;
    this.countryOrGender = countryOrGender;
    this.follow = follow;
    this.followHint = followHint;
    this.fragmentContent = fragmentContent;
    this.genderOrAge = genderOrAge;
    this.nickname = nickname;
    this.titleContainer = titleContainer;
    this.titleGroup = titleGroup;
    this.userContainer = userContainer;
    this.voicePanel = voicePanel;
  }

  /**
   * Works only on the root view of a hierarchy inflated from the chat-v2 layout, because the base
   * bind looks the binding up by that layout id.
   */
  public static ActivityChatV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ActivityChatV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base class returns the binding already attached to this view or creates one for
    // LayoutIds.activityChatV2.
    return (ActivityChatV2Binding)bind(bindingComponent, view, LayoutIds.activityChatV2);
  }

  @NonNull
  @Deprecated
  public static ActivityChatV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityChatV2Binding)inflateInternal(inflater, LayoutIds.activityChatV2, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the XML layout parameters of the root view are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityChatV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false is the only valid combination when there is no
    // container.
    return (ActivityChatV2Binding)inflateInternal(inflater, LayoutIds.activityChatV2, null, false, bindingComponent);
  }
}
