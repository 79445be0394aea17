/*
 * Abstract binding for the conversation layout. It exposes a RecyclerView, a StateView and two
 * fixed rows. The customerService row has an icon, name, message, time and the
 * tvCustomerServiceUnread RTextView. The itemSystem row has systemIcon, systemName, systemMessage
 * and systemTime, and there is also a tvUnread RTextView. It declares no bindable variables. Every
 * static inflate and bind overload passes the fragment_conversation layout ID to ViewDataBinding's
 * inflateInternal or bind, filling in DataBindingUtil's default component when none is given.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;
import io.common.widget.state.StateView;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout customerService;

  @NonNull
  public final AppCompatImageView customerServiceIcon;

  @NonNull
  public final TextView customerServiceMessage;

  @NonNull
  public final TextView customerServiceName;

  @NonNull
  public final TextView customerServiceTime;

  @NonNull
  public final ConstraintLayout itemSystem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final ImageView systemIcon;

  @NonNull
  public final TextView systemMessage;

  @NonNull
  public final TextView systemName;

  @NonNull
  public final TextView systemTime;

  @NonNull
  public final RTextView tvCustomerServiceUnread;

  @NonNull
  public final RTextView tvUnread;

  /**
   * Views arrive in alphabetical order of field name, and subclasses must pass them in exactly
   * that order. Eight parameters are TextView or RTextView, so swapping two of them compiles but
   * binds the wrong views.
   */
  public FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout customerService, AppCompatImageView customerServiceIcon,
      TextView customerServiceMessage, TextView customerServiceName, TextView customerServiceTime,
      ConstraintLayout itemSystem, RecyclerView recyclerView, StateView stateView,
      ImageView systemIcon, TextView systemMessage, TextView systemName, TextView systemTime,
      RTextView tvCustomerServiceUnread, RTextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerService = customerService;
    this.customerServiceIcon = customerServiceIcon;
    this.customerServiceMessage = customerServiceMessage;
    this.customerServiceName = customerServiceName;
    this.customerServiceTime = customerServiceTime;
    this.itemSystem = itemSystem;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.systemIcon = systemIcon;
    this.systemMessage = systemMessage;
    this.systemName = systemName;
    this.systemTime = systemTime;
    this.tvCustomerServiceUnread = tvCustomerServiceUnread;
    this.tvUnread = tvUnread;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a root that is not attached to any container.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, LayoutIds.fragment_conversation, null, false, component);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, like the other short overloads.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true requires a non-null parent.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, LayoutIds.fragment_conversation, parent, attachToParent, component);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding the base class builds for view; the cast relies on that
    // binding being a FragmentConversationBinding.
    return (FragmentConversationBinding)bind(component, view, LayoutIds.fragment_conversation);
  }
}
