/*
 * Exposes the fake-call screen's views: an avatar, title and name texts, gender-or-age and country
 * tags, and answer and refuse controls inside a DraggableFrameLayout. It also holds two bindable
 * values, a Caller and a connect-timeout flag. Instances come from inflating
 * LayoutIds.fragmentFakeCall or from binding to an already inflated root, and every overload ends
 * in a ViewDataBinding helper with that layout id. The getters only return what the subclass
 * setters stored, so they read null until a setter or setVariable has run.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.star.moki.model.Caller;
import com.star.moki.ui.widget.draggable.DraggableFrameLayout;

import io.common.widget.roundview.RTextView;

import res.LayoutIds;

public abstract class FragmentFakeCallBinding extends ViewDataBinding {
  /**
   * answer and answer02 are two separate views, an image and a Lottie animation, each fixed once
   * by the constructor.
   */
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

  /**
   * draggableContainer occupies slot 1 in the subclass, directly after the root.
   */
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
   * Backing field for the caller variable. It is protected so that the subclass setter can write
   * it directly, and it stays null until set.
   */
  @Bindable
  protected Caller mCaller;

  /**
   * A boxed Boolean, so null means "never set" and is distinct from false.
   */
  @Bindable
  protected Boolean mIsConnectTimeOut;

  public FragmentFakeCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentFakeCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflateInternal adds the new root to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentFakeCallBinding>inflateInternal(inflater, LayoutIds.fragmentFakeCall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFakeCallBinding>inflateInternal(inflater, LayoutIds.fragmentFakeCall, null, false, component);
  }

  public static FragmentFakeCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFakeCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast holds because the lookup uses
    // the same layout id.
    return (FragmentFakeCallBinding)bind(component, view, LayoutIds.fragmentFakeCall);
  }

  /**
   * Implemented by the subclass; setVariable routes the caller variable id here.
   */
  public abstract void setCaller(@Nullable Caller caller);

  @Nullable
  public Caller getCaller() {
    return mCaller;
  }

  /**
   * null is allowed; getIsConnectTimeOut then returns null rather than false.
   */
  public abstract void setIsConnectTimeOut(@Nullable Boolean isConnectTimeOut);

  @Nullable
  public Boolean getIsConnectTimeOut() {
    return mIsConnectTimeOut;
  }
}
