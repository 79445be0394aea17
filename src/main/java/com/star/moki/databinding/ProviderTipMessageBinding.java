/*
 * Binds the provider_tip_message layout, whose root is itself an RTextView. The root and the
 * tipView field therefore refer to the same view, and no child lookup is made.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;

public final class ProviderTipMessageBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView tipView;

  private ProviderTipMessageBinding(@NonNull RTextView rootView, @NonNull RTextView tipView) {
    this.rootView = rootView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderTipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderTipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.provider_tip_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderTipMessageBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard on the input. A null root fails here
    // with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RTextView tipView = (RTextView) rootView;

    return new ProviderTipMessageBinding((RTextView) rootView, tipView);
  }
}
