/*
 * Binds the voice panel's delete, record, talk and time views inside a caller's container. inflate
 * adds the layout's children to the given parent and binds against that parent, so getRoot is the
 * caller's own view. bind checks the four ids in order and throws, naming the first missing id,
 * before any binding is made.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import io.common.widget.roundview.RTextView;

public final class PanelVoiceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View delete;

  @NonNull
  public final ImageView record;

  @NonNull
  public final RTextView talk;

  @NonNull
  public final RTextView time;

  private PanelVoiceBinding(@NonNull View rootView, @NonNull View delete, @NonNull ImageView record,
      @NonNull RTextView talk, @NonNull RTextView time) {
    this.rootView = rootView;
    this.delete = delete;
    this.record = record;
    this.talk = talk;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because inflating into a container is the only mode offered; a null parent
    // fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.panelVoice, parent);
    return bind(parent);
  }

  @NonNull
  public static PanelVoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.delete;
      // Looked up as a plain View, so any view type with this id is accepted, unlike the typed
      // lookups below.
      View delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = ResourceIds.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = ResourceIds.talk;
      RTextView talk = ViewBindings.findChildViewById(rootView, id);
      if (talk == null) {
        break missingId;
      }

      id = ResourceIds.time;
      RTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new PanelVoiceBinding(rootView, delete, record, talk, time);
    }
    // Turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
