/*
 * Declares the data-binding holder for the view_sign_in layout: thirty-one view fields covering a
 * rules button, a sign-in button and, for each of seven days, a container, an image, a coins label
 * and a signed-state view, plus two bindable values, isSigned and signDay. The class is abstract;
 * the setters for the two values are left for a concrete subclass, while the getters read the
 * protected fields directly. The static inflate and bind methods hand the layout id to the
 * ViewDataBinding machinery, which builds the concrete instance, so callers receive this type
 * without naming the subclass. The non-deprecated overloads only fill in the default binding
 * component and forward to the deprecated ones.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ViewSignInBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnReadRules;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final ConstraintLayout clDay1;

  @NonNull
  public final ConstraintLayout clDay2;

  @NonNull
  public final ConstraintLayout clDay3;

  @NonNull
  public final ConstraintLayout clDay4;

  @NonNull
  public final ConstraintLayout clDay5;

  @NonNull
  public final ConstraintLayout clDay6;

  @NonNull
  public final ConstraintLayout clDay7;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final TextView tvCoinsDay1;

  @NonNull
  public final TextView tvCoinsDay2;

  @NonNull
  public final TextView tvCoinsDay3;

  @NonNull
  public final TextView tvCoinsDay4;

  @NonNull
  public final TextView tvCoinsDay5;

  @NonNull
  public final TextView tvCoinsDay6;

  @NonNull
  public final TextView tvCoinsDay7;

  @NonNull
  public final TextView tvHint;

  /**
   * The viewSignedDay fields are plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View viewSignedDay1;

  @NonNull
  public final View viewSignedDay2;

  @NonNull
  public final View viewSignedDay3;

  @NonNull
  public final View viewSignedDay4;

  @NonNull
  public final View viewSignedDay5;

  @NonNull
  public final View viewSignedDay6;

  @NonNull
  public final View viewSignedDay7;

  /**
   * Boxed Boolean, so it can be null, which getIsSigned returns as is; nothing in this class
   * writes it.
   */
  @Bindable
  protected Boolean mIsSigned;

  /**
   * Primitive int, so it reads 0 until some setter stores another value.
   */
  @Bindable
  protected int mSignDay;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the view arguments are stored in the
   * same order they are declared, so a subclass must pass them in exactly this order.
   */
  public ViewSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnReadRules, TextView btnSignIn, ConstraintLayout clDay1,
      ConstraintLayout clDay2, ConstraintLayout clDay3, ConstraintLayout clDay4,
      ConstraintLayout clDay5, ConstraintLayout clDay6, ConstraintLayout clDay7, ImageView image1,
      ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6,
      ImageView image7, TextView tvCoinsDay1, TextView tvCoinsDay2, TextView tvCoinsDay3,
      TextView tvCoinsDay4, TextView tvCoinsDay5, TextView tvCoinsDay6, TextView tvCoinsDay7,
      TextView tvHint, View viewSignedDay1, View viewSignedDay2, View viewSignedDay3,
      View viewSignedDay4, View viewSignedDay5, View viewSignedDay6, View viewSignedDay7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadRules = btnReadRules;
    this.btnSignIn = btnSignIn;
    this.clDay1 = clDay1;
    this.clDay2 = clDay2;
    this.clDay3 = clDay3;
    this.clDay4 = clDay4;
    this.clDay5 = clDay5;
    this.clDay6 = clDay6;
    this.clDay7 = clDay7;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.tvCoinsDay1 = tvCoinsDay1;
    this.tvCoinsDay2 = tvCoinsDay2;
    this.tvCoinsDay3 = tvCoinsDay3;
    this.tvCoinsDay4 = tvCoinsDay4;
    this.tvCoinsDay5 = tvCoinsDay5;
    this.tvCoinsDay6 = tvCoinsDay6;
    this.tvCoinsDay7 = tvCoinsDay7;
    this.tvHint = tvHint;
    this.viewSignedDay1 = viewSignedDay1;
    this.viewSignedDay2 = viewSignedDay2;
    this.viewSignedDay3 = viewSignedDay3;
    this.viewSignedDay4 = viewSignedDay4;
    this.viewSignedDay5 = viewSignedDay5;
    this.viewSignedDay6 = viewSignedDay6;
    this.viewSignedDay7 = viewSignedDay7;
  }

  /**
   * Abstract: the concrete binding decides how storing the value triggers a rebind.
   */
  public abstract void setIsSigned(@Nullable Boolean isSigned);

  /**
   * Returns the field as last stored, so the value read here depends on the setter having written
   * mIsSigned.
   */
  @Nullable
  public Boolean getIsSigned() {
    return mIsSigned;
  }

  public abstract void setSignDay(int signDay);

  /**
   * Reads the protected field directly; no default beyond 0 is applied here.
   */
  public int getSignDay() {
    return mSignDay;
  }

  @NonNull
  public static ViewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not know one exists; attachToRoot with a null
    // root is passed through unchecked.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; that overload inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSignInBinding bind(@NonNull View view) {
    // The result depends on the view having been inflated from view_sign_in, since the layout id
    // is what selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_sign_in and returns the binding typed by the explicit generic
    // argument, so no cast is needed here.
    return ViewDataBinding.<ViewSignInBinding>inflateInternal(inflater, LayoutIds.view_sign_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSignInBinding>inflateInternal(inflater, LayoutIds.view_sign_in, null, false, component);
  }

  @Deprecated
  public static ViewSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, hence the cast; it succeeds only when the
    // view belongs to the view_sign_in layout.
    return (ViewSignInBinding)bind(component, view, LayoutIds.view_sign_in);
  }
}
