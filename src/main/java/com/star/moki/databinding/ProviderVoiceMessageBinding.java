/*
 * Binds the provider_voice_message layout, a LinearLayout root, to seven typed children. They are
 * a Lottie animation view, an inner container LinearLayout, the length TextView, the points
 * RTextView, the receive and send ImageViews, and the unreadDot ShapedView. inflate inflates
 * unattached, adds the root to the parent if asked, and calls bind. bind resolves the children one
 * by one and builds the binding only when every lookup succeeds; otherwise it throws naming the
 * first missing id.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;
import app.resources.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedView;

public final class ProviderVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Looked up by the container id, whereas getRoot returns the view that was passed to bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView length;

  @NonNull
  public final RTextView points;

  @NonNull
  public final ImageView receiveIcon;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final ShapedView unreadDot;

  private ProviderVoiceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout container,
      @NonNull TextView length, @NonNull RTextView points, @NonNull ImageView receiveIcon,
      @NonNull ImageView sendIcon, @NonNull ShapedView unreadDot) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.container = container;
    this.length = length;
    this.points = points;
    this.receiveIcon = receiveIcon;
    this.sendIcon = sendIcon;
    this.unreadDot = unreadDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) arrives here with a null parent and false, so the root comes back with no
    // parent attached.
    View root = inflater.inflate(LayoutIds.provider_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderVoiceMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seven lookups sets id first and breaks on null. The order below therefore
    // decides which id is reported when several are missing: animation_view before container, and
    // so on down to unread_dot.
    missingId: {
      id = ResourceIds.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = ResourceIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = ResourceIds.points;
      RTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = ResourceIds.receive_icon;
      ImageView receiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiveIcon == null) {
        break missingId;
      }

      id = ResourceIds.send_icon;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = ResourceIds.unread_dot;
      ShapedView unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The root must be a LinearLayout or
      // the cast throws.
      return new ProviderVoiceMessageBinding((LinearLayout) rootView, animationView, container,
          length, points, receiveIcon, sendIcon, unreadDot);
    }
    // Runs only after a break and turns the failed id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
