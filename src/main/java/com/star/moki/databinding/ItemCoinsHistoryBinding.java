/*
 * Wraps the coins history row layout, whose LinearLayout root is exposed both through getRoot()
 * and as the llroot field, alongside three text views for time, type and value. inflate builds the
 * view and delegates to bind. bind resolves the three text views by id and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ItemCoinsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout llroot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  private ItemCoinsHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llroot,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llroot = llroot;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_coins_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinsHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken from the root itself, so it cannot be missing and needs no id check. A root that is
      // not a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout llroot = (LinearLayout) rootView;

      id = ResourceIds.tvTime;
      // findChildViewById searches below the root rather than the root itself, so these ids must
      // sit on child views.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = ResourceIds.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView and llroot are passed as the same view.
      return new ItemCoinsHistoryBinding((LinearLayout) rootView, llroot, tvTime, tvType, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
