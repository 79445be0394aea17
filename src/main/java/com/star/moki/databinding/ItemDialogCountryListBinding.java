/*
 * Binds one country list row: a RelativeLayout root, exposed again as countryRoot, with a country
 * image and a name text. bind looks up the image and then the name by id. Only after both are
 * found does it cast the root, so a missing child is reported before the root's type is ever
 * checked.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ItemDialogCountryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView countryIV;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final RelativeLayout countryRoot;

  private ItemDialogCountryListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView countryIV, @NonNull TextView countryName,
      @NonNull RelativeLayout countryRoot) {
    this.rootView = rootView;
    this.countryIV = countryIV;
    this.countryName = countryName;
    this.countryRoot = countryRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but always detached;
    // attachToParent alone decides whether addView is called.
    View root = inflater.inflate(LayoutIds.item_dialog_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCountryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.countryIV;
      ImageView countryIV = ViewBindings.findChildViewById(rootView, id);
      if (countryIV == null) {
        break missingId;
      }

      id = ResourceIds.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // The root itself doubles as countryRoot, so it needs no lookup and cannot be missing.
      RelativeLayout countryRoot = (RelativeLayout) rootView;

      return new ItemDialogCountryListBinding((RelativeLayout) rootView, countryIV, countryName,
          countryRoot);
    }
    // Example: with countryIV present but countryName absent, id equals ResourceIds.countryName
    // here, and the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
