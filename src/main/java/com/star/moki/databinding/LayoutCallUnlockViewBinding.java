/*
 * Wraps the inflated unlock layout and holds direct references to its eleven required child views,
 * so callers can reach them without repeated id lookups. Both inflate overloads end in bind, which
 * resolves every child by id. bind either returns a fully populated binding or throws, so no
 * partly bound instance can exist. The root must be a FrameLayout, and apart from the optional
 * addView in inflate the binding never changes the view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.moki.ui.widget.StrokeTextView;

import io.common.widget.roundview.RTextView;

import res.LayoutIds;
import res.ViewIds;

public final class LayoutCallUnlockViewBinding implements ViewBinding {
  /**
   * The view the layout was inflated into. getRoot returns it, and bind supplies it by casting the
   * View it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivUnlock;

  /**
   * A second image and container mirror the first pair field for field, and bind treats both sets
   * the same way.
   */
  @NonNull
  public final AppCompatImageView ivUnlock2;

  @NonNull
  public final LinearLayout llUnlockContainer;

  @NonNull
  public final LinearLayout llUnlockContainer2;

  @NonNull
  public final StrokeTextView tvSecPrice;

  @NonNull
  public final RTextView tvUnlockCoins;

  @NonNull
  public final RTextView tvUnlockCoins2;

  @NonNull
  public final AppCompatTextView tvUnlockOriginalPrice;

  @NonNull
  public final AppCompatTextView tvUnlockOriginalPrice2;

  @NonNull
  public final AppCompatTextView tvUnlockPrice;

  @NonNull
  public final AppCompatTextView tvUnlockPrice2;

  /**
   * Private so that every instance comes from bind, which guarantees that none of these arguments
   * is null.
   */
  private LayoutCallUnlockViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivUnlock, @NonNull AppCompatImageView ivUnlock2,
      @NonNull LinearLayout llUnlockContainer, @NonNull LinearLayout llUnlockContainer2,
      @NonNull StrokeTextView tvSecPrice, @NonNull RTextView tvUnlockCoins,
      @NonNull RTextView tvUnlockCoins2, @NonNull AppCompatTextView tvUnlockOriginalPrice,
      @NonNull AppCompatTextView tvUnlockOriginalPrice2,
      @NonNull AppCompatTextView tvUnlockPrice, @NonNull AppCompatTextView tvUnlockPrice2) {
    this.rootView = rootView;
    this.ivUnlock = ivUnlock;
    this.ivUnlock2 = ivUnlock2;
    this.llUnlockContainer = llUnlockContainer;
    this.llUnlockContainer2 = llUnlockContainer2;
    this.tvSecPrice = tvSecPrice;
    this.tvUnlockCoins = tvUnlockCoins;
    this.tvUnlockCoins2 = tvUnlockCoins2;
    this.tvUnlockOriginalPrice = tvUnlockOriginalPrice;
    this.tvUnlockOriginalPrice2 = tvUnlockOriginalPrice2;
    this.tvUnlockPrice = tvUnlockPrice;
    this.tvUnlockPrice2 = tvUnlockPrice2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallUnlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no layout parameters from a container.
    // Use the three-argument form when the view will be added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallUnlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent. Passing the parent still lets the inflater generate matching
    // LayoutParams, and the attach is done by addView below.
    View root = inflater.inflate(LayoutIds.layout_call_unlock_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallUnlockViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on its first null result, and only a complete
    // set of eleven views reaches the return. Lookups run in field order, so if both iv_unlock and
    // tv_sec_price are missing, the error names iv_unlock.
    missingId: {
      id = ViewIds.iv_unlock;
      AppCompatImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = ViewIds.iv_unlock2;
      AppCompatImageView ivUnlock2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock2 == null) {
        break missingId;
      }

      id = ViewIds.ll_unlock_container;
      LinearLayout llUnlockContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockContainer == null) {
        break missingId;
      }

      id = ViewIds.ll_unlock_container2;
      LinearLayout llUnlockContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockContainer2 == null) {
        break missingId;
      }

      id = ViewIds.tv_sec_price;
      StrokeTextView tvSecPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_unlock_coins;
      RTextView tvUnlockCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockCoins == null) {
        break missingId;
      }

      id = ViewIds.tv_unlock_coins2;
      RTextView tvUnlockCoins2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockCoins2 == null) {
        break missingId;
      }

      id = ViewIds.tv_unlock_original_price;
      AppCompatTextView tvUnlockOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockOriginalPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_unlock_original_price2;
      AppCompatTextView tvUnlockOriginalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockOriginalPrice2 == null) {
        break missingId;
      }

      id = ViewIds.tv_unlock_price;
      AppCompatTextView tvUnlockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_unlock_price2;
      AppCompatTextView tvUnlockPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPrice2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and this is checked
      // only after every child has been found.
      return new LayoutCallUnlockViewBinding((FrameLayout) rootView, ivUnlock, ivUnlock2,
          llUnlockContainer, llUnlockContainer2, tvSecPrice, tvUnlockCoins, tvUnlockCoins2,
          tvUnlockOriginalPrice, tvUnlockOriginalPrice2, tvUnlockPrice, tvUnlockPrice2);
    }
    // Turns the missing id into its resource name so the exception message names the view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
