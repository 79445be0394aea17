/*
 * Binds a layout that consists of a single AppCompatImageView. The root itself is the only view
 * exposed, so imageActivity and rootView refer to the same object. inflate creates the view and
 * calls bind, which checks for null and casts.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import res.LayoutIds;

public final class AdapterActivityBannerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageActivity;

  private AdapterActivityBannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageActivity) {
    this.rootView = rootView;
    this.imageActivity = imageActivity;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. The view is added only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(LayoutIds.adapter_activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityBannerBinding bind(@NonNull View rootView) {
    // Rejects null despite the NonNull annotation, naming the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is itself the image view. A root of any other
    // class fails here with ClassCastException.
    AppCompatImageView imageActivity = (AppCompatImageView) rootView;


    return new AdapterActivityBannerBinding((AppCompatImageView) rootView, imageActivity);
  }
}
