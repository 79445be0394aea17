/*
 * Wraps a layout whose ConstraintLayout root holds one LottieAnimationView, exposed as
 * loadingAnimate. Inflation and binding are split: inflate builds the view tree and optionally
 * adds it to a parent, then bind finds the animation view and throws if it is absent.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;

public final class StateLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimate;

  private StateLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingAnimate) {
    this.rootView = rootView;
    this.loadingAnimate = loadingAnimate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout's own root. When
    // attachToParent is true, the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = ResourceIds.loading_animate;
      // The lookup searches below the root by id. A null result means the layout has no view with
      // that id, and the break jumps to the error path.
      LottieAnimationView loadingAnimate = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimate == null) {
        break missingId;
      }

      return new StateLoadingBinding((ConstraintLayout) rootView, loadingAnimate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
