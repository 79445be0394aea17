/*
 * Declares the data-binding type for the customer_service_panel_input layout, exposing four child
 * views that are set once in the constructor. The short inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take an
 * explicit component. Those pass this layout's id to ViewDataBinding's inflateInternal or bind,
 * and the library creates the concrete subclass for it. Callers therefore hold this abstract type,
 * while view lookup and the dirty-flag logic live in the implementation.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.expression.emoji.EmojiEditText;

import io.common.widget.shape.view.ShapedLinearLayout;

public abstract class CustomerServicePanelInputBinding extends ViewDataBinding {
  @NonNull
  public final EmojiEditText content;

  @NonNull
  public final AppCompatImageView imageToggle;

  @NonNull
  public final ShapedLinearLayout layoutContent;

  @NonNull
  public final ImageView sendToggle;

  /**
   * The three leading arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable fields the binding will track.
   */
  public CustomerServicePanelInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiEditText content, AppCompatImageView imageToggle, ShapedLinearLayout layoutContent,
      ImageView sendToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imageToggle = imageToggle;
    this.layoutContent = layoutContent;
    this.sendToggle = sendToggle;
  }

  @NonNull
  public static CustomerServicePanelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomerServicePanelInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CustomerServicePanelInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomerServicePanelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerServicePanelInputBinding>inflateInternal(inflater, LayoutIds.customer_service_panel_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomerServicePanelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a parent and is returned
    // unattached.
    return ViewDataBinding.<CustomerServicePanelInputBinding>inflateInternal(inflater, LayoutIds.customer_service_panel_input, null, false, component);
  }

  @Deprecated
  public static CustomerServicePanelInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id, so the view must come
    // from customer_service_panel_input or the cast and mapping cannot succeed.
    return (CustomerServicePanelInputBinding)ViewDataBinding.bind(component, view, LayoutIds.customer_service_panel_input);
  }
}
