/*
 * Binds item_rv_setting_content1 with plain view binding, so there is no dirty state or observers,
 * only one lookup pass when the binding is created. inflate creates the root and then calls bind.
 * bind casts the root and looks up three children by id, and it throws if any of them is absent.
 * The root is exposed twice, privately as rootView for getRoot() and publicly as clContent.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ItemRvSettingContent1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSwitch;

  /**
   * This constructor is private, so inflate or bind are the only ways to get an instance, and
   * every field is checked as non-null first.
   */
  private ItemRvSettingContent1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView remark, @NonNull TextView tvTitle,
      @NonNull View viewSwitch) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.remark = remark;
    this.tvTitle = tvTitle;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSettingContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSettingContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params from parent without
    // adding it to parent. The add happens below, only when requested.
    View root = inflater.inflate(LayoutIds.item_rv_setting_content1, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSettingContent1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared throw below, with id still
    // holding the id that was not found.
    missingId: {
      // The root itself is the content layout. If the view passed in is not a ConstraintLayout,
      // this cast throws ClassCastException before any lookup runs.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = ResourceIds.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.view_switch;
      View viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      return new ItemRvSettingContent1Binding((ConstraintLayout) rootView, clContent, remark,
          tvTitle, viewSwitch);
    }
    // For example, if tv_title is missing, id was last set to ResourceIds.tv_title, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
