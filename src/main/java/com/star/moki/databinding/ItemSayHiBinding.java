/*
 * Declares the typed handle for the item_say_hi layout: an image, a country icon and a name label,
 * supplied by a concrete subclass through the constructor. The inflate and bind calls without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one. Those overloads pass the layout id to ViewDataBinding so the library creates the right
 * subclass.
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

import res.LayoutIds;

public abstract class ItemSayHiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvName;

  public ItemSayHiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivCountry, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivCountry = ivCountry;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with the default component; root and attachToRoot
    // pass straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_say_hi, using the default component.
   */
  public static ItemSayHiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSayHiBinding>inflateInternal(inflater, LayoutIds.item_say_hi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root where needed.
    return ViewDataBinding.<ItemSayHiBinding>inflateInternal(inflater, LayoutIds.item_say_hi, null, false, component);
  }

  @Deprecated
  public static ItemSayHiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for view, and the result is cast back to this
    // type.
    return (ItemSayHiBinding)bind(component, view, LayoutIds.item_say_hi);
  }
}
