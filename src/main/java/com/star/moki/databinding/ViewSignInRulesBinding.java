/*
 * Declares the data-binding holder for the view_sign_in_rules layout: a got-it button and four tag
 * and hint text pairs. It is abstract and has no bindable values, only view fields filled by its
 * constructor. The static methods pass the layout id to the ViewDataBinding machinery, which
 * creates the concrete binding, and the non-deprecated ones just add the default component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ViewSignInRulesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvHint4;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the nine views exactly as
   * declared here.
   */
  public ViewSignInRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGotIt, TextView tvHint1, TextView tvHint2, TextView tvHint3, TextView tvHint4,
      TextView tvTag1, TextView tvTag2, TextView tvTag3, TextView tvTag4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
  }

  @NonNull
  public static ViewSignInRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards; a true attachToRoot with a null root is not
    // checked here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSignInRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // The forwarded overload inflates with a null parent and attach set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSignInRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSignInRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id view_sign_in_rules selects this binding class; the explicit generic argument
    // types the result.
    return ViewDataBinding.<ViewSignInRulesBinding>inflateInternal(inflater, LayoutIds.view_sign_in_rules, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSignInRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSignInRulesBinding>inflateInternal(inflater, LayoutIds.view_sign_in_rules, null, false, component);
  }

  @Deprecated
  public static ViewSignInRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_sign_in_rules.
    return (ViewSignInRulesBinding)bind(component, view, LayoutIds.view_sign_in_rules);
  }
}
