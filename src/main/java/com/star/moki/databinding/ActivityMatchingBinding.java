/*
 * Typed binding for activity_matching that exposes four views, including a RadarView, as public
 * final fields. The generated subclass's constructor sets them once. The static factories inflate
 * or bind LayoutIds.activity_matching, and those without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import app.resources.LayoutIds;
import com.star.moki.ui.widget.RadarView;

public abstract class ActivityMatchingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final RadarView radar;

  /**
   * Arguments come in the subclass's slot order 1 to 4, from cancel through radar, and are stored
   * unchanged.
   */
  protected ActivityMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      TextView desc,
      TextView priceTV,
      RadarView radar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.desc = desc;
    this.priceTV = priceTV;
    this.radar = radar;
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated view out of root, which only lends layout parameters.
    return ViewDataBinding.<ActivityMatchingBinding>inflateInternal(inflater, LayoutIds.activity_matching, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityMatchingBinding>inflateInternal(inflater, LayoutIds.activity_matching, null, false, component);
  }

  public static ActivityMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_matching, because the lookup is keyed
    // by that layout id.
    return (ActivityMatchingBinding)bind(component, view, LayoutIds.activity_matching);
  }
}
