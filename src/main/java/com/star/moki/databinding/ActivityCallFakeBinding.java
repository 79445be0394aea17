/*
 * Exposes the ten views of the fake call layout as final typed fields, among them a
 * DraggableFrameLayout container, a LottieAnimationView and the answer and refuse image views, and
 * offers the static factories that produce an instance. Each inflate overload ends in
 * inflateInternal with LayoutIds.activityCallFake and each bind overload in ViewDataBinding's
 * static bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated forms.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.star.moki.ui.widget.draggable.DraggableFrameLayout;

import io.common.widget.roundview.RTextView;

public abstract class ActivityCallFakeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView answer;

  @NonNull
  public final LottieAnimationView answer02;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final RTextView country;

  @NonNull
  public final LinearLayout countryOrGender;

  @NonNull
  public final DraggableFrameLayout draggableContainer;

  @NonNull
  public final RTextView genderOrAge;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView refuse;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters are in alphabetical order. The three AppCompatImageView arguments (answer, avatar,
   * refuse), the two RTextView and the two AppCompatTextView arguments could be swapped without a
   * compile error, so callers must keep positions aligned with the field names.
   */
  public ActivityCallFakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView answer, LottieAnimationView answer02, AppCompatImageView avatar,
      RTextView country, LinearLayout countryOrGender, DraggableFrameLayout draggableContainer,
      RTextView genderOrAge, AppCompatTextView name, AppCompatImageView refuse,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.answer02 = answer02;
    this.avatar = avatar;
    this.country = country;
    this.countryOrGender = countryOrGender;
    this.draggableContainer = draggableContainer;
    this.genderOrAge = genderOrAge;
    this.name = name;
    this.refuse = refuse;
    this.title = title;
  }

  @NonNull
  public static ActivityCallFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityCallFakeBinding>inflateInternal(inflater, LayoutIds.activityCallFake, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCallFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater drops the layout_* attributes of the layout's top view.
    return ViewDataBinding.<ActivityCallFakeBinding>inflateInternal(inflater, LayoutIds.activityCallFake, null, false, component);
  }

  public static ActivityCallFakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallFakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for LayoutIds.activityCallFake is an
    // ActivityCallFakeBinding.
    return (ActivityCallFakeBinding)bind(component, view, LayoutIds.activityCallFake);
  }
}
