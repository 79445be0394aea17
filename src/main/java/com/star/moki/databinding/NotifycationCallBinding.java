/*
 * Holds direct references to the views of the notifycation_call layout: a LinearLayout root with
 * three ImageViews (accept, head, refuse) and two TextViews (name, tip). Both inflate overloads
 * inflate the layout, attach it to a parent if asked, and then pass the root to bind. bind looks
 * up each child by id and builds the instance, and it can also be called directly on a view that
 * is already inflated. The fields are final, so a binding always points at the views it was built
 * with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;
import resources.LayoutIds;

public final class NotifycationCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accept;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView refuse;

  @NonNull
  public final TextView tip;

  private NotifycationCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView accept,
      @NonNull ImageView head, @NonNull TextView name, @NonNull ImageView refuse,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.accept = accept;
    this.head = head;
    this.name = name;
    this.refuse = refuse;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifycationCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifycationCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout's own
    // LinearLayout rather than the parent, which is what bind casts. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.notifycation_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifycationCallBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in a fixed order, and id is updated before each lookup. At the first
    // missing view the code breaks out with id still naming that view. For example, if accept and
    // head exist but name does not, the exception reports the name id.
    missingId: {
      id = ViewIds.accept;
      ImageView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = ViewIds.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.refuse;
      ImageView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = ViewIds.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after all five children were found.
      return new NotifycationCallBinding((LinearLayout) rootView, accept, head, name, refuse, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
