/*
 * Binds the provider_truth_message layout, a LinearLayout root, to four children: the answers
 * ShapedFrameLayout, a RecyclerView, the text_content container and an EmojiTextView stored as
 * textContent1. The inflate overloads inflate without attaching, add the view to the parent when
 * asked, and pass it to bind. bind looks the children up in that order, then either returns the
 * binding or throws naming the first missing child.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import com.expression.emoji.EmojiTextView;

import io.common.widget.shape.view.ShapedFrameLayout;

public final class ProviderTruthMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapedFrameLayout answers;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout textContent;

  @NonNull
  public final EmojiTextView textContent1;

  private ProviderTruthMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapedFrameLayout answers, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout textContent, @NonNull EmojiTextView textContent1) {
    this.rootView = rootView;
    this.answers = answers;
    this.recyclerView = recyclerView;
    this.textContent = textContent;
    this.textContent1 = textContent1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderTruthMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderTruthMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while the parent is null, the code reaches addView on null.
    // inflate(inflater) avoids this by always passing false.
    View root = inflater.inflate(LayoutIds.provider_truth_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderTruthMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it identifies exactly the child that
    // was not found. For instance, a layout that has answers but lacks recycler_view reports
    // recycler_view.
    missingId: {
      id = ResourceIds.answers;
      ShapedFrameLayout answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = ResourceIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.text_content;
      LinearLayout textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = ResourceIds.text_content_view;
      EmojiTextView textContent1 = ViewBindings.findChildViewById(rootView, id);
      if (textContent1 == null) {
        break missingId;
      }

      // Only reached after all four children were found. The cast requires the root to be a
      // LinearLayout.
      return new ProviderTruthMessageBinding((LinearLayout) rootView, answers, recyclerView,
          textContent, textContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
