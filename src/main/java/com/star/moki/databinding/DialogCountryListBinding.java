/*
 * View-binding holder for dialog_country_list. It looks up five required children by id and keeps
 * them as final fields next to the RConstraintLayout root. Every instance comes from bind, which
 * either finds all five views or throws, so no field is null after construction. inflate never
 * lets the inflater attach the view; when attaching is asked for, addView does it afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import io.common.widget.roundview.RConstraintLayout;

public final class DialogCountryListBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final LinearLayout allCountryLL;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded.
   */
  private DialogCountryListBinding(@NonNull RConstraintLayout rootView,
      @NonNull LinearLayout allCountryLL, @NonNull ImageView close, @NonNull View divider,
      @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.allCountryLL = allCountryLL;
    this.close = close;
    this.divider = divider;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from the parent, while
    // the attach step stays explicit below.
    View root = inflater.inflate(LayoutIds.dialog_country_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ResourceIds.allCountryLL;
      // Each lookup searches the children of rootView, not rootView itself.
      LinearLayout allCountryLL = ViewBindings.findChildViewById(rootView, id);
      if (allCountryLL == null) {
        break missingId;
      }

      id = ResourceIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's RConstraintLayout root. Any other view type
      // raises ClassCastException.
      return new DialogCountryListBinding((RConstraintLayout) rootView, allCountryLL, close,
          divider, list, title);
    }
    // id was set just before the failed lookup, so it names the first missing view. For example,
    // if allCountryLL is found but close is not, the message carries the resource name of
    // ResourceIds.close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
