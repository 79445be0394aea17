/*
 * Holds typed references to four child views of a dialog layout whose root is a FrameLayout.
 * Callers get an instance from inflate, which expands the layout and then binds it, or from bind
 * on a view they already have. bind looks up each child by resource ID in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names that ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class DialogViewUpdateNewVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpDate;

  /**
   * Private, so instances come only from bind, which passes a value for every field only after all
   * four lookups succeed.
   */
  private DialogViewUpdateNewVersionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvUpDate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpDate = tvUpDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewUpdateNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewUpdateNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; attaching happens by hand below. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(LayoutIds.dialog_view_update_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewUpdateNewVersionBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on leaving the labeled block, it holds the ID that
    // was missing. For example, if ivClose is found but tvContent is not, id equals
    // ResourceIds.tvContent.
    int id;
    missingId: {
      id = ResourceIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.tvUpDate;
      TextView tvUpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDate == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type throws
      // ClassCastException even if all four children exist.
      return new DialogViewUpdateNewVersionBinding((FrameLayout) rootView, ivClose, tvContent,
          tvTitle, tvUpDate);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
