/*
 * Gives typed access to a filter bar rooted in a LinearLayout, holding a FrameLayout and RTextView
 * pair for country and another pair for gender. inflate builds the tree and passes it to bind,
 * which looks up the four children in order. The binding is built only when all four exist, and
 * the first missing child raises a NullPointerException naming its resource.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;

public final class MatchFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout countryLayout;

  @NonNull
  public final RTextView countryView;

  @NonNull
  public final FrameLayout genderLayout;

  @NonNull
  public final RTextView genderView;

  /**
   * Private; bind is the only caller, after all four lookups succeed, so no field is null.
   */
  private MatchFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout countryLayout, @NonNull RTextView countryView,
      @NonNull FrameLayout genderLayout, @NonNull RTextView genderView) {
    this.rootView = rootView;
    this.countryLayout = countryLayout;
    this.countryView = countryView;
    this.genderLayout = genderLayout;
    this.genderView = genderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root's layout attributes are not resolved against any container, and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because parent.addView runs after inflation.
    View root = inflater.inflate(LayoutIds.matchFilterView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFilterViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Order is countryLayout, countryView, genderLayout, genderView; e.g. a tree missing only
    // genderView gets through three lookups and then fails naming genderView.
    missingId: {
      id = ResourceIds.countryLayout;
      FrameLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = ResourceIds.countryView;
      RTextView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = ResourceIds.genderLayout;
      FrameLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = ResourceIds.genderView;
      RTextView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new MatchFilterViewBinding((LinearLayout) rootView, countryLayout, countryView,
          genderLayout, genderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
