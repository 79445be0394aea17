/*
 * Abstract data-binding base for the panel_reminder_gift layout, exposing a ViewPager2 banner, a
 * MagicIndicator and the ShapedLinearLayout root. Every static inflate and bind overload passes
 * this layout's id into ViewDataBinding, which creates the concrete subclass. The overloads
 * without a component argument fill in DataBindingUtil's default component. The subclass finds the
 * views and passes them to this constructor.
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

import io.common.widget.shape.view.ShapedLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import resources.LayoutIds;

public abstract class PanelReminderGiftBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ShapedLinearLayout rootLayout;

  /**
   * The views arrive already located. This constructor only stores them, and the superclass keeps
   * the component, root and local field count.
   */
  public PanelReminderGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 banner, MagicIndicator indicator, ShapedLinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PanelReminderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PanelReminderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PanelReminderGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelReminderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates panel_reminder_gift, attaches it to root only when attachToRoot is
    // true, and returns the binding created for that layout id.
    return ViewDataBinding.<PanelReminderGiftBinding>inflateInternal(inflater, LayoutIds.panel_reminder_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PanelReminderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<PanelReminderGiftBinding>inflateInternal(inflater, LayoutIds.panel_reminder_gift, null, false, component);
  }

  @Deprecated
  public static PanelReminderGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for panel_reminder_gift being this type.
    return (PanelReminderGiftBinding)bind(component, view, LayoutIds.panel_reminder_gift);
  }
}
