/*
 * Binds the provider_recharge_message layout, a FrameLayout root holding one RTextView with id
 * recharge, to typed fields. Callers either go through an inflate overload, which ends in bind, or
 * pass an already inflated root straight to bind. Both paths return the same kind of object, or
 * throw when the recharge child is absent.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;

public final class ProviderRechargeMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView recharge;

  private ProviderRechargeMessageBinding(@NonNull FrameLayout rootView,
      @NonNull RTextView recharge) {
    this.rootView = rootView;
    this.recharge = recharge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderRechargeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderRechargeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching
    // waits for the next step. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.provider_recharge_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderRechargeMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.recharge;
      RTextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      return new ProviderRechargeMessageBinding((FrameLayout) rootView, recharge);
    }
    // This line is reached only by a break, so id still holds the failed lookup and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
