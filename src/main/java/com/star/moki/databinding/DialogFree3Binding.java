/*
 * Binds the dialogFree3 layout to typed fields for its album card, banner pager, animated call
 * button, close icon, indicator and two text views, under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and then defer to bind, which is also the entry point for views
 * inflated elsewhere. bind checks the seven children one after another and stops at the first
 * absent one, reporting it by resource name. A returned binding therefore never has a null field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.star.moki.ui.widget.GTextView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import res.ViewIds;
import res.LayoutIds;

public final class DialogFree3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout albumCard;

  @NonNull
  public final BannerViewPager albumViewpager;

  @NonNull
  public final LottieAnimationView call;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final GTextView lastFreeCall;

  @NonNull
  public final GTextView tips;

  private DialogFree3Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout albumCard,
      @NonNull BannerViewPager albumViewpager, @NonNull LottieAnimationView call,
      @NonNull AppCompatImageView close, @NonNull IndicatorView indicator,
      @NonNull GTextView lastFreeCall, @NonNull GTextView tips) {
    this.rootView = rootView;
    this.albumCard = albumCard;
    this.albumViewpager = albumViewpager;
    this.call = call;
    this.close = close;
    this.indicator = indicator;
    this.lastFreeCall = lastFreeCall;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFree3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFree3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment is a separate addView call, which requires parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialogFree3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFree3Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Leaving this labelled block with break skips the constructor call and lands on the error
    // code. Because id is assigned before every lookup, it holds the id of the child that came
    // back null. If only tips is missing, all six earlier lookups pass and the message names
    // ViewIds.tips.
    missingId: {
      id = ViewIds.albumCard;
      FrameLayout albumCard = ViewBindings.findChildViewById(rootView, id);
      if (albumCard == null) {
        break missingId;
      }

      id = ViewIds.albumViewpager;
      BannerViewPager albumViewpager = ViewBindings.findChildViewById(rootView, id);
      if (albumViewpager == null) {
        break missingId;
      }

      id = ViewIds.call;
      LottieAnimationView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = ViewIds.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.lastFreeCall;
      GTextView lastFreeCall = ViewBindings.findChildViewById(rootView, id);
      if (lastFreeCall == null) {
        break missingId;
      }

      id = ViewIds.tips;
      GTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Only reached when all seven children were found. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new DialogFree3Binding((ConstraintLayout) rootView, albumCard, albumViewpager, call,
          close, indicator, lastFreeCall, tips);
    }
    // Looks up the resource name for the failing id so the thrown message is readable rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
