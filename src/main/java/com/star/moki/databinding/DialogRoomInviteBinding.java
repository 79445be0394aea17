/*
 * Abstract data-binding base for the room invite dialog layout, exposing a ViewPager2 for content
 * and a MagicIndicator for tabs. All inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with LayoutIds.dialogRoomInvite. The
 * default DataBindingUtil component is used when none is given. Overloads taking a component are
 * deprecated. DialogRoomInviteBindingImpl fills the two fields from its mapped views and runs an
 * empty rebind.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import res.LayoutIds;

public abstract class DialogRoomInviteBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * content comes before indicator here, while DialogRoomInviteBindingImpl maps indicator to slot
   * 1 and content to slot 2, so it passes bindings[2] first; the two must stay aligned.
   */
  public DialogRoomInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 content, MagicIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.indicator = indicator;
  }

  @NonNull
  public static DialogRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<DialogRoomInviteBinding>inflateInternal(inflater, LayoutIds.dialogRoomInvite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomInviteBinding>inflateInternal(inflater, LayoutIds.dialogRoomInvite, null, false, component);
  }

  public static DialogRoomInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialogRoomInvite.
    return (DialogRoomInviteBinding)bind(component, view, LayoutIds.dialogRoomInvite);
  }
}
