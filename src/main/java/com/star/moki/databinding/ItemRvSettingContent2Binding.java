/*
 * Binds item_rv_setting_content2 through view binding. It inflates the layout or takes an existing
 * root, then bind checks in order that the arrow, content and title children exist before it
 * builds the holder. The binding keeps no state beyond these final references, and the root is
 * reachable both as getRoot() and as clContent.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ItemRvSettingContent2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is only reached from bind, after each view has passed its null check.
   */
  private ItemRvSettingContent2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrow, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSettingContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSettingContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that parent only supplies layout params. Adding to parent
    // is done by hand below.
    View root = inflater.inflate(LayoutIds.item_rv_setting_content2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSettingContent2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id set to the failing resource, so one throw
    // at the end covers all three checks.
    missingId: {
      // The root view doubles as clContent. Passing a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = ResourceIds.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRvSettingContent2Binding((ConstraintLayout) rootView, clContent, ivArrow,
          tvContent, tvTitle);
    }
    // For example, if iv_arrow is absent, bind stops at the first check, and the message names
    // iv_arrow even when the other two views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
