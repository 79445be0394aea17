/*
 * Declares the data-binding holder for the follow request message layout, giving typed access to
 * the follow and request text views and two ConstraintLayout guidelines. Every inflate and bind
 * overload ends in the library calls inflateInternal or bind with this layout id. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ProviderFollowRequestMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView follow;

  @NonNull
  public final Guideline guide01;

  @NonNull
  public final Guideline guide02;

  @NonNull
  public final AppCompatTextView tvRequest;

  /**
   * Takes the child views in the order follow, guide01, guide02, tvRequest;
   * ProviderFollowRequestMessageBindingImpl reads them from binding slots 4, 1, 2 and 3 to match.
   */
  public ProviderFollowRequestMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView follow, Guideline guide01, Guideline guide02,
      AppCompatTextView tvRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.follow = follow;
    this.guide01 = guide01;
    this.guide02 = guide02;
    this.tvRequest = tvRequest;
  }

  @NonNull
  public static ProviderFollowRequestMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater lay out the view for that parent
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProviderFollowRequestMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderFollowRequestMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProviderFollowRequestMessageBinding>inflateInternal(inflater, LayoutIds.providerFollowRequestMessage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProviderFollowRequestMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the holder's root stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ProviderFollowRequestMessageBinding>inflateInternal(inflater, LayoutIds.providerFollowRequestMessage, null, false, component);
  }

  public static ProviderFollowRequestMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderFollowRequestMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's generic binding result to this holder type.
    return (ProviderFollowRequestMessageBinding)bind(component, view, LayoutIds.providerFollowRequestMessage);
  }
}
