/*
 * Holds direct references to the views of the country filter item, whose root is a
 * ConstraintLayout containing two RTextViews, a plain View and an image. Both inflate overloads
 * inflate the layout detached and then call bind. bind looks up each child by id in a fixed order
 * and builds the binding only if every lookup succeeds. The root is stored twice: once as rootView
 * for getRoot and once as the public rootContainer.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;

public final class AdapterMatchCountryFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView buttonCountry;

  @NonNull
  public final RTextView country;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatImageView vip;

  private AdapterMatchCountryFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView buttonCountry, @NonNull RTextView country, @NonNull View line,
      @NonNull ConstraintLayout rootContainer, @NonNull AppCompatImageView vip) {
    this.rootView = rootView;
    this.buttonCountry = buttonCountry;
    this.country = country;
    this.line = line;
    this.rootContainer = rootContainer;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchCountryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds to the parent only afterwards, so parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.adapter_match_country_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchCountryFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it names the missing view.
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      id = ResourceIds.button_country;
      RTextView buttonCountry = ViewBindings.findChildViewById(rootView, id);
      if (buttonCountry == null) {
        break missingId;
      }

      id = ResourceIds.country;
      RTextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = ResourceIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root itself is the container, so it needs no lookup and no null check; a root that is
      // not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = ResourceIds.vip;
      AppCompatImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      return new AdapterMatchCountryFilterBinding((ConstraintLayout) rootView, buttonCountry,
          country, line, rootContainer, vip);
    }
    // Reached only by a break. For example, if button_country and country are found but line is
    // not, id still equals ResourceIds.line and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
