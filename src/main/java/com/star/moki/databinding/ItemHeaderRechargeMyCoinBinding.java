/*
 * Gives typed access to a FrameLayout-rooted layout that holds two text views, a coin text and a
 * title. inflate builds the tree from LayoutIds.itemHeaderRechargeMyCoin and hands it to bind.
 * bind finds both children by id, tvCoin first and then tvTitle, and returns the binding only if
 * both exist; otherwise it throws naming the first missing id.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ItemHeaderRechargeMyCoinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  private ItemHeaderRechargeMyCoinBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCoin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderRechargeMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderRechargeMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are computed; attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(LayoutIds.itemHeaderRechargeMyCoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderRechargeMyCoinBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = ResourceIds.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ItemHeaderRechargeMyCoinBinding((FrameLayout) rootView, tvCoin, tvTitle);
    }
    // id still holds the value set just before the failing lookup, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
