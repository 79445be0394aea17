/*
 * Binds the views of a layout that is inflated straight into a given parent, so that parent serves
 * as the binding's root. It collects a LottieAnimationView, three ShapedTextView instances and a
 * LinearLayout. Only a two-argument inflate is offered, and it demands a parent. bind can also be
 * called on a parent that already contains these views. Lookups run in declared order, and the
 * first missing id ends binding with a NullPointerException naming it.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.airbnb.lottie.LottieAnimationView;

import io.common.widget.shape.view.ShapedTextView;

public final class ViewHomeFirstRechargeBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view given to bind, not a view created from the
   * layout, which is why its type is plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView homeLottie;

  @NonNull
  public final ShapedTextView hour;

  @NonNull
  public final ShapedTextView minute;

  @NonNull
  public final ShapedTextView second;

  @NonNull
  public final LinearLayout timeLL;

  private ViewHomeFirstRechargeBinding(@NonNull View rootView,
      @NonNull LottieAnimationView homeLottie, @NonNull ShapedTextView hour,
      @NonNull ShapedTextView minute, @NonNull ShapedTextView second,
      @NonNull LinearLayout timeLL) {
    this.rootView = rootView;
    this.homeLottie = homeLottie;
    this.hour = hour;
    this.minute = minute;
    this.second = second;
    this.timeLL = timeLL;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Catches callers that ignore the @NonNull annotation, failing early with the message "parent"
    // instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent immediately, so calling this
    // twice on one parent adds a second set of views.
    inflater.inflate(LayoutIds.viewHomeFirstRecharge, parent);
    // Binding the parent means lookups search all of parent's children, including any that were
    // there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ViewHomeFirstRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.homeLottie;
      LottieAnimationView homeLottie = ViewBindings.findChildViewById(rootView, id);
      if (homeLottie == null) {
        break missingId;
      }

      id = ResourceIds.hour;
      // findChildViewById is generic, so a view with this id that is not a ShapedTextView throws
      // ClassCastException on this assignment instead of breaking to the error.
      ShapedTextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = ResourceIds.minute;
      ShapedTextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = ResourceIds.second;
      ShapedTextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = ResourceIds.timeLL;
      LinearLayout timeLL = ViewBindings.findChildViewById(rootView, id);
      if (timeLL == null) {
        break missingId;
      }

      return new ViewHomeFirstRechargeBinding(rootView, homeLottie, hour, minute, second, timeLL);
    }
    // For example, if every view through second is found but timeLL is not, id holds
    // ResourceIds.timeLL and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
