/*
 * Holds typed references to the sixteen views of the call end layout, from avatar, name and the
 * country rows to the next, chat, call, cancel and exit views, and creates instances from a
 * LayoutInflater or an existing view. Every inflate overload reaches inflateInternal with
 * LayoutIds.activityCallEnd, and every bind overload reaches ViewDataBinding's static bind with
 * that id. Shorter overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take the component as an Object.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedImageView;

public abstract class ActivityCallEndBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView avatar;

  @NonNull
  public final AppCompatImageView avatarBackground;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final FrameLayout call;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final FrameLayout chat;

  @NonNull
  public final RTextView country;

  @NonNull
  public final LinearLayout countryOrGender;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final AppCompatImageView follow;

  @NonNull
  public final RTextView genderOrAge;

  /**
   * A Guideline is positioned by its ConstraintLayout parent but draws nothing itself.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final CardView next;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final ConstraintLayout userCL;

  /**
   * Parameters come in alphabetical name order, not layout order. Several share a type (three
   * AppCompatImageView, three AppCompatTextView, two FrameLayout, two LinearLayout, two
   * RTextView), so passing two of them in swapped positions would still compile and silently wire
   * the wrong views to the fields.
   */
  public ActivityCallEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView avatar, AppCompatImageView avatarBackground, LinearLayout bottomLL,
      FrameLayout call, AppCompatTextView cancel, FrameLayout chat, RTextView country,
      LinearLayout countryOrGender, AppCompatImageView exit, AppCompatImageView follow,
      RTextView genderOrAge, Guideline guideBottom, AppCompatTextView name, CardView next,
      AppCompatTextView time, ConstraintLayout userCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarBackground = avatarBackground;
    this.bottomLL = bottomLL;
    this.call = call;
    this.cancel = cancel;
    this.chat = chat;
    this.country = country;
    this.countryOrGender = countryOrGender;
    this.exit = exit;
    this.follow = follow;
    this.genderOrAge = genderOrAge;
    this.guideBottom = guideBottom;
    this.name = name;
    this.next = next;
    this.time = time;
    this.userCL = userCL;
  }

  @NonNull
  public static ActivityCallEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityCallEndBinding>inflateInternal(inflater, LayoutIds.activityCallEnd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCallEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater drops the layout_* attributes of the layout's top view.
    return ViewDataBinding.<ActivityCallEndBinding>inflateInternal(inflater, LayoutIds.activityCallEnd, null, false, component);
  }

  public static ActivityCallEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for LayoutIds.activityCallEnd is an
    // ActivityCallEndBinding.
    return (ActivityCallEndBinding)bind(component, view, LayoutIds.activityCallEnd);
  }
}
