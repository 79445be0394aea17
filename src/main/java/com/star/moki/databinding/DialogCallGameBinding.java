/*
 * Holds the views of the call game dialog layout: an answers text, a back image, a countdown
 * RTextView and a top guideline. Static inflate overloads create it from
 * LayoutIds.dialog_call_game, and bind attaches it to an existing tree. The short forms only add
 * DataBindingUtil's default component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.widget.roundview.RTextView;

import res.LayoutIds;

public abstract class DialogCallGameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView answers;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RTextView countDownTime;

  @NonNull
  public final Guideline guideTop;

  /**
   * guideTop is a Guideline, which positions other views inside a ConstraintLayout and draws
   * nothing itself.
   */
  public DialogCallGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView answers, AppCompatImageView back, RTextView countDownTime,
      Guideline guideTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answers = answers;
    this.back = back;
    this.countDownTime = countDownTime;
    this.guideTop = guideTop;
  }

  @NonNull
  public static DialogCallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog content joins root; otherwise root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallGameBinding>inflateInternal(inflater, LayoutIds.dialog_call_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree.
    return ViewDataBinding.<DialogCallGameBinding>inflateInternal(inflater, LayoutIds.dialog_call_game, null, false, component);
  }

  public static DialogCallGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from dialog_call_game.
    return (DialogCallGameBinding)bind(component, view, LayoutIds.dialog_call_game);
  }
}
