/*
 * Abstract data-binding base for the voice input dialog: it exposes the change-input-type button,
 * the send button and the text field, and stores the nullable isEmoji variable.
 * DialogVoiceInputBindingImpl implements the setter so that a new value schedules a rebind. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * dialog_voice_input layout id. Overloads that take no component pass the default binding
 * component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zc.LayoutIds;

public abstract class DialogVoiceInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChangeInputType;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText edittext;

  /**
   * Null until setIsEmoji is called; DialogVoiceInputBindingImpl treats null the same as false
   * when it picks the icon.
   */
  @Bindable
  protected Boolean mIsEmoji;

  public DialogVoiceInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChangeInputType, ImageView btnSend, EditText edittext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeInputType = btnChangeInputType;
    this.btnSend = btnSend;
    this.edittext = edittext;
  }

  /**
   * DialogVoiceInputBindingImpl stores the value in mIsEmoji, marks it dirty and requests a
   * rebind. The view changes on the next executeBindings, not during this call.
   */
  public abstract void setIsEmoji(@Nullable Boolean isEmoji);

  @Nullable
  public Boolean getIsEmoji() {
    return mIsEmoji;
  }

  @NonNull
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceInputBinding>inflateInternal(inflater, LayoutIds.dialog_voice_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceInputBinding>inflateInternal(inflater, LayoutIds.dialog_voice_input, null, false, component);
  }

  public static DialogVoiceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_voice_input, since bind picks the binding
    // class by that layout id.
    return (DialogVoiceInputBinding)bind(component, view, LayoutIds.dialog_voice_input);
  }
}
