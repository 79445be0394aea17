/*
 * Binds the dialogFree2 layout, whose root is a ConstraintLayout, to typed references for the
 * views the dialog works with. Every inflate overload ends in bind, and a view inflated elsewhere
 * can be passed to bind directly. bind looks up each required child by id, in a fixed order. It
 * either returns a binding holding all of them or throws an error naming the first one it could
 * not find. So any instance that exists has every field set.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import io.common.widget.roundview.RLinearLayout;
import io.common.widget.shape.view.ShapedFrameLayout;

import res.ViewIds;
import res.LayoutIds;

public final class DialogFree2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapedFrameLayout albumCard;

  @NonNull
  public final BannerViewPager albumViewpager;

  @NonNull
  public final RLinearLayout call;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final IndicatorView indicator;

  private DialogFree2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapedFrameLayout albumCard, @NonNull BannerViewPager albumViewpager,
      @NonNull RLinearLayout call, @NonNull AppCompatImageView close,
      @NonNull IndicatorView indicator) {
    this.rootView = rootView;
    this.albumCard = albumCard;
    this.albumViewpager = albumViewpager;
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
  public static DialogFree2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFree2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and happens explicitly below. A true attachToParent therefore needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.dialogFree2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFree2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Each lookup sets id before it searches, so a break leaves this block with id naming the view
    // that was missing. For example, if the card is found but the banner pager is not, the error
    // reports ViewIds.albumViewpager.
    missingId: {
      id = ViewIds.albumCard;
      ShapedFrameLayout albumCard = ViewBindings.findChildViewById(rootView, id);
      if (albumCard == null) {
        break missingId;
      }

      id = ViewIds.albumViewpager;
      BannerViewPager albumViewpager = ViewBindings.findChildViewById(rootView, id);
      if (albumViewpager == null) {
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

      // Reached only after all five lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogFree2Binding((ConstraintLayout) rootView, albumCard, albumViewpager, call,
          close, indicator);
    }
    // Runs only after a break. It turns the numeric id into its resource name so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
