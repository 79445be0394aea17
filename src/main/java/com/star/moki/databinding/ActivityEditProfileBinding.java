/*
 * Provides a typed view holder for the edit-profile layout, keeping one final reference per named
 * view plus the included title layout's own binding. Instances come only through the static
 * factories: the short `bind` and `inflate` overloads pass `DataBindingUtil.getDefaultComponent()`
 * to the deprecated overloads. Those hand `LayoutIds.activity_edit_profile` to
 * `ViewDataBinding.bind` or `inflateInternal`, which create the concrete subclass and return it as
 * a `ViewDataBinding`. The constructor only stores views that were already located and cast by
 * that subclass.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import io.common.databinding.ViewCommonTitleBinding;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * Unlike the other fields this holds a nested binding object, so the title's views are reached
   * through it (for example clTitle.getRoot()), not directly.
   */
  @NonNull
  public final ViewCommonTitleBinding clTitle;

  @NonNull
  public final ConstraintLayout clUserAge;

  @NonNull
  public final ConstraintLayout clUserGender;

  @NonNull
  public final ConstraintLayout clUserName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUserAgeHint;

  @NonNull
  public final TextView tvUserGenderHint;

  @NonNull
  public final TextView tvUserNameHint;

  /**
   * Each argument must already be the view found for its slot; _localFieldCount tells the base
   * class how many observed fields (here the included title) this binding tracks.
   */
  public ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonTitleBinding clTitle, ConstraintLayout clUserAge, ConstraintLayout clUserGender,
      ConstraintLayout clUserName, RecyclerView recyclerView, TextView tvAge, TextView tvGender,
      TextView tvHint, TextView tvName, TextView tvSave, TextView tvUserAgeHint,
      TextView tvUserGenderHint, TextView tvUserNameHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.clUserAge = clUserAge;
    this.clUserGender = clUserGender;
    this.clUserName = clUserName;
    this.recyclerView = recyclerView;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvUserAgeHint = tvUserAgeHint;
    this.tvUserGenderHint = tvUserGenderHint;
    this.tvUserNameHint = tvUserNameHint;
  }

  /**
   * The view must be the root of an inflated activity_edit_profile layout, since the layout id is
   * checked by the underlying bind call.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is required because the base bind returns a plain ViewDataBinding; a view from
    // another layout cannot yield this type.
    return (ActivityEditProfileBinding)bind(component, view, LayoutIds.activity_edit_profile);
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding in one step, so the returned
    // object already owns every field's view.
    return (ActivityEditProfileBinding)inflateInternal(inflater, LayoutIds.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false mirrors the one-argument inflate, differing only in the
    // explicit component.
    return (ActivityEditProfileBinding)inflateInternal(inflater, LayoutIds.activity_edit_profile, null, false, component);
  }
}
