/*
 * Binds the provider_text_message_promotion layout with the same five child ids, types and lookup
 * order as ProviderTextMessageBinding; only the inflated layout resource differs. Its LinearLayout
 * root holds the line view, the points RTextView, the text_content container and the two
 * EmojiTextViews textContent1 and translate. inflate hands its root to bind, which returns a full
 * binding or throws naming the first absent child.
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

public final class ProviderTextMessagePromotionBinding implements ViewBinding {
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

  private ProviderTextMessagePromotionBinding(@NonNull LinearLayout rootView, @NonNull View line,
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
  public static ProviderTextMessagePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderTextMessagePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even though attaching waits for the next step, lets the inflater give
    // the root layout params suited to that parent. inflate(inflater) sends null and false
    // instead.
    View root = inflater.inflate(LayoutIds.provider_text_message_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderTextMessagePromotionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the missing resource, so only a
    // full pass through all five lookups returns.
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

      // This view is stored in textContent1, not textContent, which holds the text_content
      // container found just before.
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

      return new ProviderTextMessagePromotionBinding((LinearLayout) rootView, line, points,
          textContent, textContent1, translate);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // missing translate child is reported under the translate id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
