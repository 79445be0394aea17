/*
 * Resolves the children of a ConstraintLayout by id without any data binding expressions: three
 * ImageViews and two LottieAnimationViews. inflate builds the tree from LayoutIds.dialog_gift_box1
 * and passes its root to bind. bind looks up each child in a fixed order and either returns a
 * binding that holds every view or throws, naming the first id it could not find. The root is
 * exposed both through getRoot and through the public root field, and both refer to the same
 * object.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogGiftBox1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bk;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView mount;

  @NonNull
  public final ImageView open;

  /**
   * Same object as rootView, because bind passes the cast root view for both parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  private DialogGiftBox1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bk,
      @NonNull ImageView gift, @NonNull LottieAnimationView lottie,
      @NonNull LottieAnimationView mount, @NonNull ImageView open,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.bk = bk;
    this.gift = gift;
    this.lottie = lottie;
    this.mount = mount;
    this.open = open;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBox1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBox1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards, so the layout's own root is
    // what gets bound; if attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.dialog_gift_box1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBox1Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id just tried, so the
    // message below names that view; if gift is absent, id equals ResourceIds.gift and the lookups
    // for lottie, mount and open never run.
    missingId: {
      id = ResourceIds.bk;
      ImageView bk = ViewBindings.findChildViewById(rootView, id);
      if (bk == null) {
        break missingId;
      }

      id = ResourceIds.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = ResourceIds.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = ResourceIds.mount;
      LottieAnimationView mount = ViewBindings.findChildViewById(rootView, id);
      if (mount == null) {
        break missingId;
      }

      id = ResourceIds.open;
      ImageView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DialogGiftBox1Binding((ConstraintLayout) rootView, bk, gift, lottie, mount, open,
          root);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
