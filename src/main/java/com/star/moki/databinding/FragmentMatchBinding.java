/*
 * A data-binding class for the fragment_match layout that holds one typed reference to each named
 * view. The static inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * bind wraps views that already exist through ViewDataBinding.bind; both use
 * LayoutIds.fragment_match. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The constructor
 * stores each view once, and after that the fields never change.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutIds;
import com.star.moki.match.view.GuideConstraintLayout;
import com.star.moki.ui.NumberView;
import com.star.moki.ui.widget.RadarView;
import io.common.widget.StateBarView;
import io.common.widget.shape.view.ShapedFrameLayout;

/**
 * Abstract: instances come from the static inflate and bind factories below rather than from
 * direct construction.
 */
public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coins;

  @NonNull
  public final ShapedFrameLayout countryFL;

  @NonNull
  public final TextView free;

  @NonNull
  public final ShapedFrameLayout freeFL;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final NumberView numberView;

  @NonNull
  public final RadarView radar;

  @NonNull
  public final FrameLayout radarFL;

  @NonNull
  public final ShapedFrameLayout recordFL;

  /**
   * This view field is set from the root parameter and is a different field from the _root view
   * handed to the superclass, which is what getRoot() returns.
   */
  @NonNull
  public final GuideConstraintLayout root;

  @NonNull
  public final ConstraintLayout startNowLL;

  @NonNull
  public final StateBarView stateBar;

  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coins,
      ShapedFrameLayout countryFL,
      TextView free,
      ShapedFrameLayout freeFL,
      Guideline guide,
      AppCompatImageView ivVip,
      AppCompatImageView ivTitle,
      NumberView numberView,
      RadarView radar,
      FrameLayout radarFL,
      ShapedFrameLayout recordFL,
      GuideConstraintLayout root,
      ConstraintLayout startNowLL,
      StateBarView stateBar) {
    // The superclass keeps _root as the binding's root view and sizes its tracking of observed
    // fields by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.coins = coins;
    this.countryFL = countryFL;
    this.free = free;
    this.freeFL = freeFL;
    this.guide = guide;
    this.ivVip = ivVip;
    this.ivTitle = ivTitle;
    this.numberView = numberView;
    this.radar = radar;
    this.radarFL = radarFL;
    this.recordFL = recordFL;
    this.root = root;
    this.startNowLL = startNowLL;
    this.stateBar = stateBar;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_match under root; the new view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, LayoutIds.fragment_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the view is inflated standalone, so the caller must add it to
    // a parent itself.
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, LayoutIds.fragment_match, null, false, component);
  }

  public static FragmentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from fragment_match, since bind is asked for that
    // layout id.
    return (FragmentMatchBinding)bind(component, view, LayoutIds.fragment_match);
  }
}
