/*
 * Declares the data-binding type for a voice chat item layout and exposes its avatar, nickname and
 * content views as fields. Every inflate and bind overload funnels into ViewDataBinding, which
 * inflates or wraps the layout and creates the concrete subclass registered for that layout ID.
 * The non-deprecated entry points differ only in supplying the default binding component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.widget.CircleImageView;

import resources.LayoutIds;

public abstract class ItemVoiceChatBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  /**
   * Called by the generated subclass with views already pulled from the layout; _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  public ItemVoiceChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, TextView tvContent, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static ItemVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes in this package, root and attachToRoot go straight to
    // inflateInternal, which does both the inflating and the attaching.
    return ViewDataBinding.<ItemVoiceChatBinding>inflateInternal(inflater, LayoutIds.item_voice_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceChatBinding>inflateInternal(inflater, LayoutIds.item_voice_chat, null, false, component);
  }

  public static ItemVoiceChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the data-binding machinery which binding to create for view, and the
    // cast relies on that binding being of this type.
    return (ItemVoiceChatBinding)bind(component, view, LayoutIds.item_voice_chat);
  }
}
