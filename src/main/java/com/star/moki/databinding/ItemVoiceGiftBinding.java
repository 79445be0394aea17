/*
 * Binds the views of a voice gift item: a ShapedConstraintLayout root with a gift image, two
 * Guidelines, and the text views receiverName, send and targetName. Callers get an instance from
 * inflate, which always delegates to bind, or from bind directly on an existing view. bind looks
 * up each child, stops at the first one missing, and otherwise passes all six to the private
 * constructor.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.common.widget.shape.view.ShapedConstraintLayout;

import resources.LayoutIds;
import resources.ViewIds;

public final class ItemVoiceGiftBinding implements ViewBinding {
  @NonNull
  private final ShapedConstraintLayout rootView;

  @NonNull
  public final ImageView gift;

  /**
   * Guidelines are ConstraintLayout helper views that position other children rather than draw
   * anything, yet bind still requires both to be present.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView targetName;

  private ItemVoiceGiftBinding(@NonNull ShapedConstraintLayout rootView, @NonNull ImageView gift,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull TextView receiverName,
      @NonNull TextView send, @NonNull TextView targetName) {
    this.rootView = rootView;
    this.gift = gift;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.receiverName = receiverName;
    this.send = send;
    this.targetName = targetName;
  }

  @Override
  @NonNull
  public ShapedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams suited to that parent while this
    // method keeps control of attaching.
    View root = inflater.inflate(LayoutIds.item_voice_gift, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceGiftBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order, and on the first null the break leaves id set to that
    // child's ID. For example, if guide_start is missing, gift and guide_end are found, id becomes
    // guide_start, the search returns null, and the message names guide_start; receiver_name and
    // later children are never searched.
    missingId: {
      id = ViewIds.gift;
      ImageView gift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = ViewIds.guide_end;
      Guideline guideEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = ViewIds.guide_start;
      Guideline guideStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = ViewIds.receiver_name;
      TextView receiverName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = ViewIds.send;
      TextView send = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = ViewIds.target_name;
      TextView targetName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ShapedConstraintLayout.
      return new ItemVoiceGiftBinding((ShapedConstraintLayout) rootView, gift, guideEnd, guideStart,
          receiverName, send, targetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is signalled with this exception; bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
