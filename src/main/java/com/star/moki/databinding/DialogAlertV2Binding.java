/*
 * Gives typed access to a FrameLayout-rooted alert layout with a cancel TextView, a confirm
 * ShapedTextView, a content TextView and a warning ImageView. The inflate overloads inflate
 * dialog_alert_v2 and hand the root to bind, which resolves all four children once. The order of
 * lookups decides which id an error names: cancel, confirm, content, then warning. A binding is
 * only returned when every child is present.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.shape.view.ShapedTextView;

public final class DialogAlertV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ShapedTextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView warning;

  private DialogAlertV2Binding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull ShapedTextView confirm, @NonNull TextView content, @NonNull ImageView warning) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.warning = warning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to addView, so a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(LayoutIds.dialog_alert_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertV2Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Every lookup that returns null breaks out of this block, skipping the constructor call and
    // reaching the error code below.
    missingId: {
      id = ResourceIds.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ResourceIds.confirm;
      ShapedTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ResourceIds.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // warning is checked last, so a layout missing both content and warning is reported as
      // missing content.
      id = ResourceIds.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast fails for any other root type.
      return new DialogAlertV2Binding((FrameLayout) rootView, cancel, confirm, content, warning);
    }
    // id holds the lookup that broke out of the block, and getResourceName turns it into the
    // resource name placed after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
