/*
 * Binds a small layout with a ConstraintLayout root to three children: a shaped background view, a
 * rounded text view and an image icon. inflate creates the tree and passes it to bind, which looks
 * each child up by id and throws a NullPointerException naming the first one missing.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedView;

public final class DialogShowLuckyWheelGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapedView background;

  @NonNull
  public final RTextView content;

  @NonNull
  public final AppCompatImageView icon;

  private DialogShowLuckyWheelGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapedView background, @NonNull RTextView content, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.background = background;
    this.content = content;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowLuckyWheelGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given a container's layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowLuckyWheelGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_show_lucky_wheel_gift, parent, false);
    // The inflater was told not to attach, so this is the only place the root joins the parent;
    // true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowLuckyWheelGiftBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view. Example:
    // background and content found but icon absent gives a message built from ResourceIds.icon.
    missingId: {
      id = ResourceIds.background;
      ShapedView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ResourceIds.content;
      RTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new DialogShowLuckyWheelGiftBinding((ConstraintLayout) rootView, background, content,
          icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
