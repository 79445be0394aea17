/*
 * Typed binding for activity_match_success that exposes nine views of the layout as public final
 * fields: texts, images and a CircleImageView. The generated subclass's constructor passes them
 * in, and they are not reassigned. The static factories inflate or bind
 * LayoutIds.activity_match_success, and those without a component default to
 * DataBindingUtil.getDefaultComponent().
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
import app.resources.LayoutIds;
import io.common.widget.CircleImageView;

public abstract class ActivityMatchSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView countryIV;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView followAdd;

  @NonNull
  public final ImageView genderIV;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView timeTV;

  /**
   * Parameters follow the subclass's slot order 1 to 9, from age through timeTV; reordering them
   * here without changing the subclass's casts would put views in the wrong fields.
   */
  protected ActivityMatchSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age,
      CircleImageView avatar,
      ImageView countryIV,
      TextView countryName,
      ImageView cover,
      ImageView followAdd,
      ImageView genderIV,
      TextView nickname,
      TextView timeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.avatar = avatar;
    this.countryIV = countryIV;
    this.countryName = countryName;
    this.cover = cover;
    this.followAdd = followAdd;
    this.genderIV = genderIV;
    this.nickname = nickname;
    this.timeTV = timeTV;
  }

  @NonNull
  public static ActivityMatchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned root is not
    // added to it.
    return ViewDataBinding.<ActivityMatchSuccessBinding>inflateInternal(inflater, LayoutIds.activity_match_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds binding.getRoot() where needed.
    return ViewDataBinding.<ActivityMatchSuccessBinding>inflateInternal(inflater, LayoutIds.activity_match_success, null, false, component);
  }

  public static ActivityMatchSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from activity_match_success, because the lookup is
    // keyed by that layout id.
    return (ActivityMatchSuccessBinding)bind(component, view, LayoutIds.activity_match_success);
  }
}
