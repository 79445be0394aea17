/*
 * Gives typed access to the single text view of the area section header layout, together with the
 * static entry points that create or attach the binding. Each short inflate or bind overload
 * supplies DataBindingUtil's default component and forwards to the deprecated overload, which
 * names LayoutIds.area_section_header.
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

import res.LayoutIds;

public abstract class AreaSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHead;

  /**
   * tvHead is the only view held. AreaSectionHeaderBindingImpl passes the root view itself here.
   */
  public AreaSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHead = tvHead;
  }

  @NonNull
  public static AreaSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AreaSectionHeaderBinding>inflateInternal(inflater, LayoutIds.area_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static AreaSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a header with no parent.
    return ViewDataBinding.<AreaSectionHeaderBinding>inflateInternal(inflater, LayoutIds.area_section_header, null, false, component);
  }

  public static AreaSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from area_section_header.
    return (AreaSectionHeaderBinding)bind(component, view, LayoutIds.area_section_header);
  }
}
