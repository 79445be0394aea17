/*
 * Gives the profile-entry screen typed access to its inflated layout: back, head image, upload
 * progress text, name field, gender choices, birthday and confirm. The inflate and bind overloads
 * all pass LayoutIds.activityFillInfo to the library, which returns the concrete binding that
 * fills these fields. The one bindable value, birthday, is read here through getBirthday. Writes
 * go through the abstract setBirthday.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.widget.roundview.RFrameLayout;
import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedImageView;

import res.LayoutIds;

public abstract class ActivityFillInfoBinding extends ViewDataBinding {
  /**
   * Stays null until setBirthday is called, and only the subclass writes it.
   */
  @Bindable
  protected String mBirthday;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RTextView birthday;

  @NonNull
  public final RTextView confirm;

  @NonNull
  public final RTextView female;

  @NonNull
  public final ShapedImageView head;

  @NonNull
  public final AppCompatTextView headUploadProgress;

  @NonNull
  public final RFrameLayout layoutName;

  @NonNull
  public final RTextView male;

  @NonNull
  public final AppCompatEditText name;

  /**
   * Stores the views the subclass already found and cast. The fields are final, so each field
   * keeps the same view for the binding's lifetime.
   */
  public ActivityFillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RTextView birthday, RTextView confirm, RTextView female,
      ShapedImageView head, AppCompatTextView headUploadProgress, RFrameLayout layoutName,
      RTextView male, AppCompatEditText name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.birthday = birthday;
    this.confirm = confirm;
    this.female = female;
    this.head = head;
    this.headUploadProgress = headUploadProgress;
    this.layoutName = layoutName;
    this.male = male;
    this.name = name;
  }

  public abstract void setBirthday(@Nullable String birthday);

  @Nullable
  public String getBirthday() {
    return mBirthday;
  }

  /**
   * Inflates with the given parent. attachToRoot decides whether the tree is added to root or only
   * takes its layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFillInfoBinding>inflateInternal(inflater, LayoutIds.activityFillInfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFillInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFillInfoBinding>inflateInternal(inflater, LayoutIds.activityFillInfo, null, false, component);
  }

  @NonNull
  public static ActivityFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFillInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activityFillInfo.
    return (ActivityFillInfoBinding)bind(component, view, LayoutIds.activityFillInfo);
  }

  public static ActivityFillInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
