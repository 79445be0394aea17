/*
 * Wraps the recharge_footer_view layout, whose LinearLayout root exposes no children. The inflate
 * overloads inflate it unattached, optionally add it to parent, and pass it to bind, which only
 * keeps the root.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import resources.LayoutIds;

public final class RechargeFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RechargeFooterViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout itself; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.recharge_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeFooterViewBinding bind(@NonNull View rootView) {
    // Only a null root is rejected. A root of another type fails at the LinearLayout cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RechargeFooterViewBinding((LinearLayout) rootView);
  }
}
