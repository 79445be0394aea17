/*
 * Declares typed fields for the input panel's twelve child views, from the content text field and
 * sendToggle to toggles such as emoticonToggle, giftToggle and recordToggle. The class is abstract
 * and has no bindable values; the constructor only stores views already found by the data binding
 * library. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with LayoutIds.panelInput, using the default binding component when none is
 * given.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.expression.emoji.EmojiEditText;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedLinearLayout;

public abstract class PanelInputBinding extends ViewDataBinding {
  @NonNull
  public final EmojiEditText content;

  @NonNull
  public final AppCompatImageView emoticonToggle;

  @NonNull
  public final RecyclerView fixRecyclerView;

  @NonNull
  public final FrameLayout flLockMsg;

  @NonNull
  public final AppCompatImageView giftToggle;

  @NonNull
  public final RTextView holdToggle;

  @NonNull
  public final AppCompatImageView imageToggle;

  @NonNull
  public final ShapedLinearLayout layoutContent;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final AppCompatImageView recordToggle;

  @NonNull
  public final ImageView sendToggle;

  @NonNull
  public final AppCompatImageView videoToggle;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass passes each view
   * from its mapped slot, so swapping two parameters of the same type, such as the
   * AppCompatImageView toggles, would bind the wrong views without any error.
   */
  public PanelInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiEditText content, AppCompatImageView emoticonToggle, RecyclerView fixRecyclerView,
      FrameLayout flLockMsg, AppCompatImageView giftToggle, RTextView holdToggle,
      AppCompatImageView imageToggle, ShapedLinearLayout layoutContent, LinearLayout llInput,
      AppCompatImageView recordToggle, ImageView sendToggle, AppCompatImageView videoToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.emoticonToggle = emoticonToggle;
    this.fixRecyclerView = fixRecyclerView;
    this.flLockMsg = flLockMsg;
    this.giftToggle = giftToggle;
    this.holdToggle = holdToggle;
    this.imageToggle = imageToggle;
    this.layoutContent = layoutContent;
    this.llInput = llInput;
    this.recordToggle = recordToggle;
    this.sendToggle = sendToggle;
    this.videoToggle = videoToggle;
  }

  @NonNull
  public static PanelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is added to only when attachToRoot is true; with false it supplies layout parameters
    // alone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PanelInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated panel view; the result is cast from the library's lookup for
   * LayoutIds.panelInput.
   */
  public static PanelInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanelInputBinding>inflateInternal(inflater, LayoutIds.panelInput, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PanelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached and gets no parent layout parameters
    // until a caller adds it.
    return ViewDataBinding.<PanelInputBinding>inflateInternal(inflater, LayoutIds.panelInput, null, false, component);
  }

  @Deprecated
  public static PanelInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (PanelInputBinding)bind(component, view, LayoutIds.panelInput);
  }
}
