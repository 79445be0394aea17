/*
 * Binds the provider_unlock_message layout, a FrameLayout root, to six typed children. They are
 * the image ShapedImageView, the two AppCompatImageViews ivUnlock and ivUnpack, the
 * llUnlockContainer ConstraintLayout, a FrameLayout found by the root_container id, and the
 * tvCoins StrokeTextView. Creation always passes through bind, either directly or after inflate.
 * bind checks the children in declaration order and throws for the first one that is absent, so a
 * returned binding has all six fields set.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import com.star.moki.ui.widget.StrokeTextView;

import io.common.widget.shape.view.ShapedImageView;

public final class ProviderUnlockMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapedImageView image;

  @NonNull
  public final AppCompatImageView ivUnlock;

  @NonNull
  public final AppCompatImageView ivUnpack;

  @NonNull
  public final ConstraintLayout llUnlockContainer;

  /**
   * Found by the root_container id, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final StrokeTextView tvCoins;

  private ProviderUnlockMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ShapedImageView image, @NonNull AppCompatImageView ivUnlock,
      @NonNull AppCompatImageView ivUnpack, @NonNull ConstraintLayout llUnlockContainer,
      @NonNull FrameLayout rootContainer, @NonNull StrokeTextView tvCoins) {
    this.rootView = rootView;
    this.image = image;
    this.ivUnlock = ivUnlock;
    this.ivUnpack = ivUnpack;
    this.llUnlockContainer = llUnlockContainer;
    this.rootContainer = rootContainer;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderUnlockMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderUnlockMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand only if asked. This way bind always
    // receives the newly inflated root, not the parent.
    View root = inflater.inflate(LayoutIds.provider_unlock_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderUnlockMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and a break leaves it on the failed one, which the
    // message then names. For example, a missing iv_unpack is reported even if tv_coins is missing
    // too.
    int id;
    missingId: {
      id = ResourceIds.image;
      ShapedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.iv_unlock;
      AppCompatImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = ResourceIds.iv_unpack;
      AppCompatImageView ivUnpack = ViewBindings.findChildViewById(rootView, id);
      if (ivUnpack == null) {
        break missingId;
      }

      id = ResourceIds.ll_unlock_container;
      ConstraintLayout llUnlockContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockContainer == null) {
        break missingId;
      }

      id = ResourceIds.root_container;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = ResourceIds.tv_coins;
      StrokeTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      return new ProviderUnlockMessageBinding((FrameLayout) rootView, image, ivUnlock, ivUnpack,
          llUnlockContainer, rootContainer, tvCoins);
    }
    // getResourceName gives the entry name for the numeric id, so the exception text shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
