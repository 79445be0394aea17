/*
 * Declares the two text views of the chat-play dialog layout and offers static ways to create a
 * binding for it. Every bind and inflate overload ends in the library's bind or inflateInternal
 * with LayoutIds.dialogChatPlay, fills in the default component when none is given, and casts the
 * result to this type.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.widget.roundview.RTextView;

import res.LayoutIds;

public abstract class DialogChatPlayBinding extends ViewDataBinding {
  @NonNull
  public final RTextView dice;

  @NonNull
  public final RTextView truth;

  public DialogChatPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView dice, RTextView truth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dice = dice;
    this.truth = truth;
  }

  public static DialogChatPlayBinding bind(@NonNull View view) {
    // The default component is whatever was registered with DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChatPlayBinding)bind(component, view, LayoutIds.dialogChatPlay);
  }

  @Deprecated
  @NonNull
  public static DialogChatPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root supplies the layout params and, when attachToRoot is true, becomes the parent the
    // new view joins.
    return (DialogChatPlayBinding)inflateInternal(inflater, LayoutIds.dialogChatPlay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the returned root view
    // itself.
    return (DialogChatPlayBinding)inflateInternal(inflater, LayoutIds.dialogChatPlay, null, false, component);
  }
}
