/*
 * Gives the new-user greeting screen typed access to its close icon, refresh row, list, greeting
 * text and title. It declares no bindable values, so the binding is only a set of view references.
 * All inflate and bind overloads pass LayoutIds.activityNewUserSayHi to the library, which returns
 * the concrete binding that fills the fields through the constructor.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import res.LayoutIds;

public abstract class ActivityNewUserSayHiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSayHiRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view arrives already cast by the subclass, and the final fields keep the same views for
   * the binding's lifetime.
   */
  public ActivityNewUserSayHiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llSayHiRefresh,
      RecyclerView recyclerView, TextView tvSayHi, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llSayHiRefresh = llSayHiRefresh;
    this.recyclerView = recyclerView;
    this.tvSayHi = tvSayHi;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only uses root for layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityNewUserSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewUserSayHiBinding>inflateInternal(inflater, LayoutIds.activityNewUserSayHi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewUserSayHiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewUserSayHiBinding>inflateInternal(inflater, LayoutIds.activityNewUserSayHi, null, false, component);
  }

  @NonNull
  public static ActivityNewUserSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserSayHiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activityNewUserSayHi.
    return (ActivityNewUserSayHiBinding)bind(component, view, LayoutIds.activityNewUserSayHi);
  }

  public static ActivityNewUserSayHiBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
