/*
 * Holds typed references to the views of a sent-message list item, so callers do not repeat id
 * lookups. Either inflate overload builds the view tree from the layout and hands it to bind. bind
 * can also be called directly on a tree inflated elsewhere; it resolves nine required children by
 * id and only then constructs the binding. A missing child stops construction with an exception
 * naming that child's resource, so any binding that exists has every field set.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import io.common.widget.CircleImageView;
import io.common.widget.LoadingView;
import io.common.widget.roundview.RTextView;

public final class ItemSendMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final LoadingView locationLoading;

  @NonNull
  public final Space maxWidth;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView timeSend;

  @NonNull
  public final AppCompatImageView warning;

  @NonNull
  public final RTextView warningCode;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * child lookup has succeeded.
   */
  private ItemSendMessageBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content,
      @NonNull Guideline guideEnd, @NonNull CircleImageView headView,
      @NonNull LoadingView locationLoading, @NonNull Space maxWidth, @NonNull Space space,
      @NonNull TextView timeSend, @NonNull AppCompatImageView warning,
      @NonNull RTextView warningCode) {
    this.rootView = rootView;
    this.content = content;
    this.guideEnd = guideEnd;
    this.headView = headView;
    this.locationLoading = locationLoading;
    this.maxWidth = maxWidth;
    this.space = space;
    this.timeSend = timeSend;
    this.warning = warning;
    this.warningCode = warningCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container; the caller must add the view to a hierarchy and give it layout params.
   */
  @NonNull
  public static ItemSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater create layout params suited to parent
    // without adding the view yet; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.itemSendMessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break skips the constructor and falls through to the error path while id still holds the
    // id that failed; e.g. if content and guideEnd exist but headView does not, id equals
    // ResourceIds.headView and the remaining six are never searched.
    missingId: {
      id = ResourceIds.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = ResourceIds.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = ResourceIds.locationLoading;
      LoadingView locationLoading = ViewBindings.findChildViewById(rootView, id);
      if (locationLoading == null) {
        break missingId;
      }

      id = ResourceIds.maxWidth;
      Space maxWidth = ViewBindings.findChildViewById(rootView, id);
      if (maxWidth == null) {
        break missingId;
      }

      id = ResourceIds.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ResourceIds.timeSend;
      TextView timeSend = ViewBindings.findChildViewById(rootView, id);
      if (timeSend == null) {
        break missingId;
      }

      id = ResourceIds.warning;
      AppCompatImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = ResourceIds.warningCode;
      RTextView warningCode = ViewBindings.findChildViewById(rootView, id);
      if (warningCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ItemSendMessageBinding((ConstraintLayout) rootView, content, guideEnd, headView,
          locationLoading, maxWidth, space, timeSend, warning, warningCode);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
