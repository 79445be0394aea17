/*
 * Base binding for the account-security layout, holding its title, arrow and text views as final
 * fields. Its static factories inflate the layout or bind an existing view, all through
 * ViewDataBinding with the same layout id. The concrete subclass created there supplies the views.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

import io.common.databinding.ViewCommonTitleBinding;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonTitleBinding clTitle;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final TextView tvIdAccount;

  @NonNull
  public final TextView tvUserID;

  @NonNull
  public final TextView tvcancelAccount;

  /**
   * Receives views already located by the generated subclass; the title comes as its own binding
   * object.
   */
  public ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommonTitleBinding clTitle, ImageView ivArrow2,
      TextView tvIdAccount, TextView tvUserID, TextView tvcancelAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivArrow2 = ivArrow2;
    this.tvIdAccount = tvIdAccount;
    this.tvUserID = tvUserID;
    this.tvcancelAccount = tvcancelAccount;
  }

  /**
   * Inflates detached, with no parent and the default component.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take an explicit binding component in place of the default one.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, LayoutIds.activityAccountSecurity, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params; the view is not added to it.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, LayoutIds.activityAccountSecurity, root, attachToRoot, component);
  }

  /**
   * The view must come from this layout, since the result is cast to this type.
   */
  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountSecurityBinding)bind(component, view, LayoutIds.activityAccountSecurity);
  }
}
