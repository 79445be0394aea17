/*
 * Declares the data binding type for a layout with a back ImageView, a confirm TextView and a
 * country RecyclerView. The views arrive through the constructor from a concrete subclass and are
 * kept as public final fields. Static bind and inflate factories use
 * LayoutIds.dialog_match_country_filter, delegate to the data binding library, and cast its result
 * to this type. The overloads without a component fill in DataBindingUtil.getDefaultComponent.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class DialogMatchCountryFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView country;

  /**
   * Parameter order is back, confirm, country; subclasses must pass views in this order, whatever
   * their slot positions are.
   */
  public DialogMatchCountryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView confirm, RecyclerView country) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.country = country;
  }

  public static DialogMatchCountryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMatchCountryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the existing view, which relies on the view coming from this
    // layout.
    return (DialogMatchCountryFilterBinding)bind(component, view, LayoutIds.dialog_match_country_filter);
  }

  @NonNull
  public static DialogMatchCountryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMatchCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and attach choice to inflateInternal; attachToRoot only has an effect
    // when root is non-null.
    return (DialogMatchCountryFilterBinding)inflateInternal(inflater, LayoutIds.dialog_match_country_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMatchCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attach.
    return (DialogMatchCountryFilterBinding)inflateInternal(inflater, LayoutIds.dialog_match_country_filter, null, false, component);
  }
}
