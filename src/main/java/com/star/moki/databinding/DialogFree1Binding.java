/*
 * Holds typed references to the six named children of the LayoutIds.dialogFree1 layout, whose root
 * is a ConstraintLayout. The inflate method creates the layout without attaching it, adds it to
 * the parent if asked, and hands the root to bind. bind searches for each ID in a fixed order and
 * returns a binding only if all six are present. The first absent view stops the search, and its
 * resource name goes into a NullPointerException, so a layout change that drops or renames any of
 * these IDs fails when bind runs.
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

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import io.common.widget.roundview.RLinearLayout;

import res.ViewIds;
import res.LayoutIds;

public final class DialogFree1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout albumCard;

  @NonNull
  public final BannerViewPager albumViewpager;

  @NonNull
  public final AppCompatImageView bk;

  @NonNull
  public final RLinearLayout call;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final IndicatorView indicator;

  private DialogFree1Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout albumCard,
      @NonNull BannerViewPager albumViewpager, @NonNull AppCompatImageView bk,
      @NonNull RLinearLayout call, @NonNull AppCompatImageView close,
      @NonNull IndicatorView indicator) {
    this.rootView = rootView;
    this.albumCard = albumCard;
    this.albumViewpager = albumViewpager;
    this.bk = bk;
    this.call = call;
    this.close = close;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFree1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a container, so the caller must add the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFree1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than the parent, so bind below
    // gets the view it expects.
    View root = inflater.inflate(LayoutIds.dialogFree1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFree1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. For
    // example, if albumCard and albumViewpager are found but bk is not, the exception names bk.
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

      id = ViewIds.bk;
      AppCompatImageView bk = ViewBindings.findChildViewById(rootView, id);
      if (bk == null) {
        break missingId;
      }

      id = ViewIds.call;
      RLinearLayout call = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes rootView is the layout's ConstraintLayout root; any other view type
      // throws ClassCastException.
      return new DialogFree1Binding((ConstraintLayout) rootView, albumCard, albumViewpager, bk, call,
          close, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
