/*
 * Wraps the provider_reminder_message layout, whose root is a ShapedLinearLayout. The root is
 * exposed twice, as the private root and as the public container field, next to three looked-up
 * children: content, gift and give. inflate feeds the newly inflated root into bind. bind either
 * returns a complete binding or throws, naming the first absent child.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedLinearLayout;

public final class ProviderReminderMessageBinding implements ViewBinding {
  @NonNull
  private final ShapedLinearLayout rootView;

  @NonNull
  public final ShapedLinearLayout container;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final RTextView give;

  private ProviderReminderMessageBinding(@NonNull ShapedLinearLayout rootView,
      @NonNull ShapedLinearLayout container, @NonNull AppCompatTextView content,
      @NonNull ImageView gift, @NonNull RTextView give) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.gift = gift;
    this.give = give;
  }

  @Override
  @NonNull
  public ShapedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderReminderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderReminderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.provider_reminder_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderReminderMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as container, so no lookup is made for it. A root of another type
      // fails here with ClassCastException before any child is checked.
      ShapedLinearLayout container = (ShapedLinearLayout) rootView;

      // id is set before each lookup so that after a break it names the missing child. The checks
      // run content, gift, give, so with two missing children only the earlier one is reported.
      id = ResourceIds.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = ResourceIds.give;
      RTextView give = ViewBindings.findChildViewById(rootView, id);
      if (give == null) {
        break missingId;
      }

      return new ProviderReminderMessageBinding((ShapedLinearLayout) rootView, container, content,
          gift, give);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
