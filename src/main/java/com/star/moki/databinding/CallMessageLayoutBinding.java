/*
 * Wraps the call_message_layout view tree under a LinearLayout root and exposes its eight required
 * child views as final fields. inflate creates the tree and passes it to bind, which resolves the
 * children in declaration order and throws on the first absent id. No listeners, text or state are
 * set here; callers wire the views after getting an instance.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import com.expression.emoji.EmojiEditText;
import com.star.moki.chat.panel.EmotionPanel;

import io.common.widget.roundview.RCheckBox;
import io.common.widget.roundview.RLayer;

public final class CallMessageLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout after all lookups succeed, so
   * another root type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiEditText contentText;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView emotion;

  @NonNull
  public final EmotionPanel emotionContainer;

  @NonNull
  public final RLayer layer;

  @NonNull
  public final ImageView send;

  @NonNull
  public final Space space;

  @NonNull
  public final RCheckBox translate;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private CallMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText contentText, @NonNull ImageView editIcon, @NonNull ImageView emotion,
      @NonNull EmotionPanel emotionContainer, @NonNull RLayer layer, @NonNull ImageView send,
      @NonNull Space space, @NonNull RCheckBox translate) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.editIcon = editIcon;
    this.emotion = emotion;
    this.emotionContainer = emotionContainer;
    this.layer = layer;
    this.send = send;
    this.space = space;
    this.translate = translate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while attachToRoot stays false; the
    // addView below then attaches, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(LayoutIds.call_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallMessageLayoutBinding bind(@NonNull View rootView) {
    // Tracks the current id so the exception below names the view that broke the chain; if
    // contentText through emotionContainer are found but layer is not, id is ResourceIds.layer.
    int id;
    missingId: {
      id = ResourceIds.contentText;
      // Lookup is among the root's descendants and yields null rather than throwing when the id is
      // absent.
      EmojiEditText contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ResourceIds.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = ResourceIds.emotion;
      ImageView emotion = ViewBindings.findChildViewById(rootView, id);
      if (emotion == null) {
        break missingId;
      }

      id = ResourceIds.emotionContainer;
      EmotionPanel emotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (emotionContainer == null) {
        break missingId;
      }

      id = ResourceIds.layer;
      RLayer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = ResourceIds.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = ResourceIds.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ResourceIds.translate;
      RCheckBox translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      return new CallMessageLayoutBinding((LinearLayout) rootView, contentText, editIcon, emotion,
          emotionContainer, layer, send, space, translate);
    }
    // Only reached by a break; getResourceName gives the id's package:type/entry name, and
    // throwing here makes a layout that lacks a view fail at bind time instead of on later use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
