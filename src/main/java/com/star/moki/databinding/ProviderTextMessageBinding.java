/*
 * Binds the provider_text_message layout, a LinearLayout root, to five typed children: a line
 * view, the points RTextView, the text_content LinearLayout, and two EmojiTextViews kept in
 * textContent1 and translate. Both inflate overloads inflate without attaching, attach on request,
 * then hand the root to bind. bind looks up each child in a fixed order inside a labeled block,
 * then either builds the binding or throws for the first child not found.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import com.expression.emoji.EmojiTextView;

import io.common.widget.roundview.RTextView;

public final class ProviderTextMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RTextView points;

  @NonNull
  public final LinearLayout textContent;

  @NonNull
  public final EmojiTextView textContent1;

  @NonNull
  public final EmojiTextView translate;

  private ProviderTextMessageBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RTextView points, @NonNull LinearLayout textContent,
      @NonNull EmojiTextView textContent1, @NonNull EmojiTextView translate) {
    this.rootView = rootView;
    this.line = line;
    this.points = points;
    this.textContent = textContent;
    this.textContent1 = textContent1;
    this.translate = translate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always gets the
    // layout's own root. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(LayoutIds.provider_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderTextMessageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and reaches the
    // error path below.
    int id;
    missingId: {
      id = ResourceIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ResourceIds.points;
      RTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = ResourceIds.text_content;
      LinearLayout textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The view with the text_content_view id is stored in textContent1, while textContent holds
      // the text_content container, so the two fields are easy to confuse.
      id = ResourceIds.text_content_view;
      EmojiTextView textContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textContent1 == null) {
        break missingId;
      }

      id = ResourceIds.translate;
      EmojiTextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast assumes the layout root is
      // a LinearLayout.
      return new ProviderTextMessageBinding((LinearLayout) rootView, line, points, textContent,
          textContent1, translate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
