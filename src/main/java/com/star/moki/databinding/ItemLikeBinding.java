/*
 * Holds typed references to the views of a ConstraintLayout-rooted layout: an RImageView avatar,
 * two AppCompatImageViews named call and dynamicIV, and an AppCompatTextView named info. Both
 * inflate overloads create the tree from LayoutIds.itemLike and pass it to bind, the only place an
 * instance is built. bind checks the four children in a fixed order and stops at the first one not
 * found.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import io.common.widget.roundview.RImageView;

public final class ItemLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView avatar;

  @NonNull
  public final AppCompatImageView call;

  @NonNull
  public final AppCompatImageView dynamicIV;

  @NonNull
  public final AppCompatTextView info;

  private ItemLikeBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView avatar,
      @NonNull AppCompatImageView call, @NonNull AppCompatImageView dynamicIV,
      @NonNull AppCompatTextView info) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.call = call;
    this.dynamicIV = dynamicIV;
    this.info = info;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it shape layout params; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(LayoutIds.itemLike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the error reports: if both avatar and info are missing,
      // the message names avatar.
      id = ResourceIds.avatar;
      RImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.call;
      AppCompatImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = ResourceIds.dynamicIV;
      AppCompatImageView dynamicIV = ViewBindings.findChildViewById(rootView, id);
      if (dynamicIV == null) {
        break missingId;
      }

      id = ResourceIds.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Every child is non-null here, matching the @NonNull fields; only the root cast can still
      // fail, with ClassCastException if it is not a ConstraintLayout.
      return new ItemLikeBinding((ConstraintLayout) rootView, avatar, call, dynamicIV, info);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and itself
    // throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
