/*
 * Holds the views of the chat_customer_service_title_view layout under a ConstraintLayout root and
 * exposes its four required children as final fields. bind resolves them in order and throws with
 * the name of the first missing id. The inflate overloads only create the tree and then call bind.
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
import io.common.widget.shape.view.ShapedFrameLayout;

public final class ChatCustomerServiceTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final Space headBottomSpace;

  @NonNull
  public final ShapedFrameLayout identifyingContainer;

  @NonNull
  public final RTextView name;

  /**
   * Private; reached only from bind once all four lookups have returned non-null views.
   */
  private ChatCustomerServiceTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView head, @NonNull Space headBottomSpace,
      @NonNull ShapedFrameLayout identifyingContainer, @NonNull RTextView name) {
    this.rootView = rootView;
    this.head = head;
    this.headBottomSpace = headBottomSpace;
    this.identifyingContainer = identifyingContainer;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCustomerServiceTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCustomerServiceTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.chat_customer_service_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCustomerServiceTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup, so a missing identifyingContainer is reported by
    // its own id even though head and headBottomSpace resolved.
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

      id = ResourceIds.identifyingContainer;
      ShapedFrameLayout identifyingContainer = ViewBindings.findChildViewById(rootView, id);
      if (identifyingContainer == null) {
        break missingId;
      }

      id = ResourceIds.name;
      RTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing child is reported
      // before a wrong root type would surface as ClassCastException.
      return new ChatCustomerServiceTitleViewBinding((ConstraintLayout) rootView, head,
          headBottomSpace, identifyingContainer, name);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
