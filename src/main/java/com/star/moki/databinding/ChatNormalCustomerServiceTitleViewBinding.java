/*
 * Binds the chat_normal_customer_service_title_view layout, a ConstraintLayout root with three
 * required children. The inflate overloads create the tree and bind resolves the children in
 * order, throwing with the resource name of the first one absent.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.CircleImageView;
import io.common.widget.roundview.RTextView;

public final class ChatNormalCustomerServiceTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final Space headBottomSpace;

  @NonNull
  public final RTextView tvTitle;

  /**
   * Private so every instance comes from bind, which guarantees the three views are non-null.
   */
  private ChatNormalCustomerServiceTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView head, @NonNull Space headBottomSpace, @NonNull RTextView tvTitle) {
    this.rootView = rootView;
    this.head = head;
    this.headBottomSpace = headBottomSpace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNormalCustomerServiceTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNormalCustomerServiceTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.chat_normal_customer_service_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNormalCustomerServiceTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run head, headBottomSpace, then tvTitle; if only tvTitle is absent, id equals
    // ResourceIds.tvTitle when the block is left.
    missingId: {
      id = ResourceIds.head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = ResourceIds.headBottomSpace;
      Space headBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (headBottomSpace == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      RTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to ConstraintLayout here.
      return new ChatNormalCustomerServiceTitleViewBinding((ConstraintLayout) rootView, head,
          headBottomSpace, tvTitle);
    }
    // getResourceName turns the id of the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
