/*
 * Abstract data-binding base for the voice-room user info dialog: it holds the seventeen views the
 * layout names and four nullable flags, isLinkedMic, isManager, isSelf and isVip, which decide
 * which actions are shown. The setters are abstract. DialogVoiceUserInfoBindingImpl stores each
 * value, marks its dirty bit and requests a rebind, while the getters here return the stored
 * field. Every static inflate and bind overload goes to ViewDataBinding with the
 * dialog_voice_user_info layout id, using the default binding component when none is passed.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.widget.CircleImageView;

import zc.LayoutIds;

public abstract class DialogVoiceUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGiveGifts;

  @NonNull
  public final TextView btnInviteCall;

  @NonNull
  public final TextView btnKickOut;

  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView btnMuteMic;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBasicMsg;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNickName;

  /**
   * All four flags start null, and DialogVoiceUserInfoBindingImpl unboxes null as false. Before
   * any setter runs, the user is treated as not on the mic, not a manager, not self and not VIP.
   */
  @Bindable
  protected Boolean mIsLinkedMic;

  @Bindable
  protected Boolean mIsManager;

  @Bindable
  protected Boolean mIsSelf;

  @Bindable
  protected Boolean mIsVip;

  /**
   * DialogVoiceUserInfoBindingImpl passes views from its mapBindings array in the order of these
   * parameters. Swapping two arguments of the same type would still compile but would bind the
   * wrong view.
   */
  public DialogVoiceUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGiveGifts, TextView btnInviteCall, TextView btnKickOut, TextView btnMessage,
      ImageView btnMore, TextView btnMuteMic, FrameLayout flAvatar, CircleImageView ivAvatar,
      ImageView ivCountry, ImageView ivGender, View line1, View line2, LinearLayout llBasicMsg,
      LinearLayout llGender, TextView tvAge, TextView tvCountry, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGiveGifts = btnGiveGifts;
    this.btnInviteCall = btnInviteCall;
    this.btnKickOut = btnKickOut;
    this.btnMessage = btnMessage;
    this.btnMore = btnMore;
    this.btnMuteMic = btnMuteMic;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.line1 = line1;
    this.line2 = line2;
    this.llBasicMsg = llBasicMsg;
    this.llGender = llGender;
    this.tvAge = tvAge;
    this.tvCountry = tvCountry;
    this.tvNickName = tvNickName;
  }

  /**
   * isLinkedMic can only affect the invite call button, and only while isManager is true and
   * isSelf is false.
   */
  public abstract void setIsLinkedMic(@Nullable Boolean isLinkedMic);

  @Nullable
  public Boolean getIsLinkedMic() {
    return mIsLinkedMic;
  }

  public abstract void setIsManager(@Nullable Boolean isManager);

  @Nullable
  public Boolean getIsManager() {
    return mIsManager;
  }

  /**
   * isSelf sets the visibility of the gift, message and more buttons directly, and it also gates
   * the manager-only kick-out and invite call buttons.
   */
  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setIsVip(@Nullable Boolean isVip);

  @Nullable
  public Boolean getIsVip() {
    return mIsVip;
  }

  @NonNull
  public static DialogVoiceUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceUserInfoBinding>inflateInternal(inflater, LayoutIds.dialog_voice_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVoiceUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach returns a binding over a detached view tree, which the caller
    // adds to a parent itself.
    return ViewDataBinding.<DialogVoiceUserInfoBinding>inflateInternal(inflater, LayoutIds.dialog_voice_user_info, null, false, component);
  }

  public static DialogVoiceUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVoiceUserInfoBinding)bind(component, view, LayoutIds.dialog_voice_user_info);
  }
}
