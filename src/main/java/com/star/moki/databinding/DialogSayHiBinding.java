/*
 * Binds a layout with a ConstraintLayout root to sixteen typed child views, among them an
 * animation view, a navigation bar view and three numbered sets of frames, images and name labels.
 * Callers get an instance from inflate, which creates the view tree, or from bind on a tree they
 * already have; both end in the same lookup chain. bind resolves each child by id in declaration
 * order and constructs the binding only after all sixteen resolve, otherwise throwing a
 * NullPointerException that names the first missing id. The public fields are final, so a binding
 * keeps pointing at the views of the tree it was built from.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.airbnb.lottie.LottieAnimationView;

import io.common.widget.NavigationBarView;
import io.common.widget.shape.view.ShapedFrameLayout;
import io.common.widget.shape.view.ShapedImageView;

public final class DialogSayHiBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bkIV;

  /**
   * The 01, 02 and 03 suffixes are only names; nothing in this class ties a frame, image and label
   * of the same number together.
   */
  @NonNull
  public final ShapedFrameLayout flImage01;

  @NonNull
  public final ShapedFrameLayout flImage02;

  @NonNull
  public final ShapedFrameLayout flImage03;

  @NonNull
  public final FrameLayout flSayHi;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapedImageView ivImage01;

  @NonNull
  public final ShapedImageView ivImage02;

  @NonNull
  public final ShapedImageView ivImage03;

  @NonNull
  public final LinearLayout llUsers;

  /**
   * Typed as LottieAnimationView, so the view under this id must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final NavigationBarView navigationBarView;

  @NonNull
  public final FrameLayout sayHiBtn;

  @NonNull
  public final AppCompatTextView tvName01;

  @NonNull
  public final AppCompatTextView tvName02;

  @NonNull
  public final AppCompatTextView tvName03;

  private DialogSayHiBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bkIV,
      @NonNull ShapedFrameLayout flImage01, @NonNull ShapedFrameLayout flImage02,
      @NonNull ShapedFrameLayout flImage03, @NonNull FrameLayout flSayHi,
      @NonNull AppCompatImageView ivClose, @NonNull ShapedImageView ivImage01,
      @NonNull ShapedImageView ivImage02, @NonNull ShapedImageView ivImage03,
      @NonNull LinearLayout llUsers, @NonNull LottieAnimationView lottie,
      @NonNull NavigationBarView navigationBarView, @NonNull FrameLayout sayHiBtn,
      @NonNull AppCompatTextView tvName01, @NonNull AppCompatTextView tvName02,
      @NonNull AppCompatTextView tvName03) {
    this.rootView = rootView;
    this.bkIV = bkIV;
    this.flImage01 = flImage01;
    this.flImage02 = flImage02;
    this.flImage03 = flImage03;
    this.flSayHi = flSayHi;
    this.ivClose = ivClose;
    this.ivImage01 = ivImage01;
    this.ivImage02 = ivImage02;
    this.ivImage03 = ivImage03;
    this.llUsers = llUsers;
    this.lottie = lottie;
    this.navigationBarView = navigationBarView;
    this.sayHiBtn = sayHiBtn;
    this.tvName01 = tvName01;
    this.tvName02 = tvName02;
    this.tvName03 = tvName03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; false keeps the
    // inflater from attaching the root itself.
    View root = inflater.inflate(LayoutIds.dialog_say_hi, parent, false);
    if (attachToParent) {
      // Attaching here adds the root exactly once, after inflation; calling with attachToParent
      // true and a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSayHiBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error path can report which view was absent.
    int id;
    // A break from any of the sixteen checks leaves this block with the constructor call skipped.
    missingId: {
      id = ResourceIds.bkIV;
      AppCompatImageView bkIV = ViewBindings.findChildViewById(rootView, id);
      if (bkIV == null) {
        break missingId;
      }

      id = ResourceIds.flImage01;
      ShapedFrameLayout flImage01 = ViewBindings.findChildViewById(rootView, id);
      if (flImage01 == null) {
        break missingId;
      }

      id = ResourceIds.flImage02;
      ShapedFrameLayout flImage02 = ViewBindings.findChildViewById(rootView, id);
      if (flImage02 == null) {
        break missingId;
      }

      id = ResourceIds.flImage03;
      ShapedFrameLayout flImage03 = ViewBindings.findChildViewById(rootView, id);
      if (flImage03 == null) {
        break missingId;
      }

      id = ResourceIds.flSayHi;
      FrameLayout flSayHi = ViewBindings.findChildViewById(rootView, id);
      if (flSayHi == null) {
        break missingId;
      }

      id = ResourceIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.ivImage01;
      ShapedImageView ivImage01 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage01 == null) {
        break missingId;
      }

      id = ResourceIds.ivImage02;
      ShapedImageView ivImage02 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage02 == null) {
        break missingId;
      }

      id = ResourceIds.ivImage03;
      ShapedImageView ivImage03 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage03 == null) {
        break missingId;
      }

      id = ResourceIds.llUsers;
      LinearLayout llUsers = ViewBindings.findChildViewById(rootView, id);
      if (llUsers == null) {
        break missingId;
      }

      id = ResourceIds.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = ResourceIds.navigationBarView;
      NavigationBarView navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      id = ResourceIds.sayHiBtn;
      FrameLayout sayHiBtn = ViewBindings.findChildViewById(rootView, id);
      if (sayHiBtn == null) {
        break missingId;
      }

      id = ResourceIds.tvName01;
      AppCompatTextView tvName01 = ViewBindings.findChildViewById(rootView, id);
      if (tvName01 == null) {
        break missingId;
      }

      id = ResourceIds.tvName02;
      AppCompatTextView tvName02 = ViewBindings.findChildViewById(rootView, id);
      if (tvName02 == null) {
        break missingId;
      }

      id = ResourceIds.tvName03;
      AppCompatTextView tvName03 = ViewBindings.findChildViewById(rootView, id);
      if (tvName03 == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups return non-null; the root cast fails if the view
      // passed in is not a ConstraintLayout.
      return new DialogSayHiBinding((ConstraintLayout) rootView, bkIV, flImage01, flImage02,
          flImage03, flSayHi, ivClose, ivImage01, ivImage02, ivImage03, llUsers, lottie,
          navigationBarView, sayHiBtn, tvName01, tvName02, tvName03);
    }
    // Example: if every view up to lottie resolves but navigationBarView does not, id still holds
    // ResourceIds.navigationBarView, so the message names that id and none of the later lookups
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
