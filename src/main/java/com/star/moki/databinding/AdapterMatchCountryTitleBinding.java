/*
 * Wraps the country title item, whose whole layout is a single TextView, so the binding holds only
 * the root and getRoot returns it typed as TextView.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

public final class AdapterMatchCountryTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterMatchCountryTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchCountryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchCountryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.adapter_match_country_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchCountryTitleBinding bind(@NonNull View rootView) {
    // There is no id lookup, so the only checks are this null test and the cast below, which
    // throws ClassCastException if the view is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterMatchCountryTitleBinding((TextView) rootView);
  }
}
