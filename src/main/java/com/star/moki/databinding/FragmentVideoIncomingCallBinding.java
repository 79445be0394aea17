/*
 * Gives typed, non-null access to the views of the incoming video call layout, plus static
 * factories that inflate it or bind an existing view tree to it. Every factory ends in a
 * ViewDataBinding helper given LayoutIds.fragmentVideoIncomingCall. The overloads without a
 * component fill in DataBindingUtil's default one and delegate to the deprecated overloads that
 * accept it. The constructor stores the views a subclass resolved, and nothing reassigns them
 * afterwards.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.star.moki.ui.widget.draggable.DraggableFrameLayout;

import io.common.widget.roundview.RTextView;

public abstract class FragmentVideoIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final RTextView accept;

  @NonNull
  public final TextView callWaitTip;

  @NonNull
  public final LinearLayout connectContainer;

  @NonNull
  public final AppCompatTextView connecting;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final DraggableFrameLayout draggableContainer;

  @NonNull
  public final AppCompatTextView haveCall;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CardView refuse;

  @NonNull
  public final AppCompatTextView rejected;

  /**
   * Views arrive in field order. Three AppCompatTextView parameters, haveCall, connecting and
   * rejected, sit in this list, so swapping two of them still compiles and wires the wrong views.
   */
  public FragmentVideoIncomingCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView accept, TextView callWaitTip, LinearLayout connectContainer,
      AppCompatTextView connecting, AppCompatImageView cover,
      DraggableFrameLayout draggableContainer, AppCompatTextView haveCall, ProgressBar loading,
      CardView refuse, AppCompatTextView rejected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.callWaitTip = callWaitTip;
    this.connectContainer = connectContainer;
    this.connecting = connecting;
    this.cover = cover;
    this.draggableContainer = draggableContainer;
    this.haveCall = haveCall;
    this.loading = loading;
    this.refuse = refuse;
    this.rejected = rejected;
  }

  @NonNull
  public static FragmentVideoIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root. Otherwise root only
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static FragmentVideoIncomingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No cast is written here because inflateInternal takes its return type from the call's
    // context. The bind overload at the end of the class returns the base type and must be cast.
    return inflateInternal(inflater, LayoutIds.fragmentVideoIncomingCall, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, LayoutIds.fragmentVideoIncomingCall, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentVideoIncomingCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVideoIncomingCallBinding)bind(component, view, LayoutIds.fragmentVideoIncomingCall);
  }
}
