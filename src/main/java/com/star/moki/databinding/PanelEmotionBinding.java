/*
 * Binds a layout whose children are added straight into a caller's container, exposing the emoji
 * list and the delete control. inflate adds the layout's children to the given parent and then
 * binds against that parent, so getRoot returns the caller's container rather than a view made
 * here.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import io.common.widget.roundview.RFrameLayout;

public final class PanelEmotionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RFrameLayout delEmoji;

  @NonNull
  public final RecyclerView emojiList;

  private PanelEmotionBinding(@NonNull View rootView, @NonNull RFrameLayout delEmoji,
      @NonNull RecyclerView emojiList) {
    this.rootView = rootView;
    this.delEmoji = delEmoji;
    this.emojiList = emojiList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so it is checked by hand; this layout
    // can only be inflated into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.panelEmotion, parent);
    return bind(parent);
  }

  @NonNull
  public static PanelEmotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.delEmoji;
      // Views are looked up in this order, so if both are absent the exception names delEmoji.
      RFrameLayout delEmoji = ViewBindings.findChildViewById(rootView, id);
      if (delEmoji == null) {
        break missingId;
      }

      id = ResourceIds.emojiList;
      RecyclerView emojiList = ViewBindings.findChildViewById(rootView, id);
      if (emojiList == null) {
        break missingId;
      }

      return new PanelEmotionBinding(rootView, delEmoji, emojiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
