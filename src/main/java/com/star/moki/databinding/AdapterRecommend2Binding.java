/*
 * Wraps one inflated item layout whose root is a ShapedConstraintLayout and exposes its required
 * child views as final fields. Either inflate overload builds the view tree and hands it to bind,
 * which looks up each child by id in a fixed order and throws on the first one absent. The binding
 * only holds references and sets no data, so callers fill the views after getting an instance.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;

import io.common.widget.roundview.RLayer;
import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedConstraintLayout;
import io.common.widget.shape.view.ShapedImageView;

public final class AdapterRecommend2Binding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same object to the public rootView field, so both fields refer
   * to the root.
   */
  @NonNull
  private final ShapedConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView chat;

  @NonNull
  public final RTextView country;

  @NonNull
  public final Barrier countryBarrier;

  @NonNull
  public final ShapedImageView cover;

  @NonNull
  public final LottieAnimationView lavFree;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RLayer onlineLayer;

  @NonNull
  public final RTextView onlineState;

  @NonNull
  public final AppCompatTextView onlineText;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ShapedConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vipTag;

  /**
   * Private so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private AdapterRecommend2Binding(@NonNull ShapedConstraintLayout rootView_,
      @NonNull AppCompatImageView chat, @NonNull RTextView country,
      @NonNull Barrier countryBarrier, @NonNull ShapedImageView cover,
      @NonNull LottieAnimationView lavFree, @NonNull AppCompatTextView name,
      @NonNull RLayer onlineLayer, @NonNull RTextView onlineState,
      @NonNull AppCompatTextView onlineText, @NonNull FrameLayout previewContainer,
      @NonNull ShapedConstraintLayout rootView, @NonNull AppCompatImageView vipTag) {
    this.rootView_ = rootView_;
    this.chat = chat;
    this.country = country;
    this.countryBarrier = countryBarrier;
    this.cover = cover;
    this.lavFree = lavFree;
    this.name = name;
    this.onlineLayer = onlineLayer;
    this.onlineState = onlineState;
    this.onlineText = onlineText;
    this.previewContainer = previewContainer;
    this.rootView = rootView;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ShapedConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens in the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.adapter_recommend2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommend2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break out of the labelled block, the
    // exception names the view that was missing; if chat is found but country is not, id still
    // equals ResourceIds.country.
    int id;
    missingId: {
      id = ResourceIds.chat;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches.
      AppCompatImageView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = ResourceIds.country;
      RTextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = ResourceIds.countryBarrier;
      Barrier countryBarrier = ViewBindings.findChildViewById(rootView, id);
      if (countryBarrier == null) {
        break missingId;
      }

      id = ResourceIds.cover;
      ShapedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = ResourceIds.lavFree;
      LottieAnimationView lavFree = ViewBindings.findChildViewById(rootView, id);
      if (lavFree == null) {
        break missingId;
      }

      id = ResourceIds.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.onlineLayer;
      RLayer onlineLayer = ViewBindings.findChildViewById(rootView, id);
      if (onlineLayer == null) {
        break missingId;
      }

      id = ResourceIds.onlineState;
      RTextView onlineState = ViewBindings.findChildViewById(rootView, id);
      if (onlineState == null) {
        break missingId;
      }

      id = ResourceIds.onlineText;
      AppCompatTextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      id = ResourceIds.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      // This cast runs before the vipTag lookup, so a root that is not a ShapedConstraintLayout
      // throws ClassCastException instead of the missing-view exception.
      ShapedConstraintLayout rootView_ = (ShapedConstraintLayout) rootView;

      id = ResourceIds.vipTag;
      AppCompatImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The same root object fills both rootView_ and the public rootView field.
      return new AdapterRecommend2Binding((ShapedConstraintLayout) rootView, chat, country,
          countryBarrier, cover, lavFree, name, onlineLayer, onlineState, onlineText,
          previewContainer, rootView_, vipTag);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
