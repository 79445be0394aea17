/*
 * Exposes the four named views of the itemRecharge2 layout as public fields, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each factory
 * without a component argument supplies DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload hands the layout id to the ViewDataBinding base and casts the
 * result back to this type.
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

import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;

public abstract class ItemRecharge2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoinLevel;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final RTextView tvGiven;

  @NonNull
  public final RTextView tvPrice;

  /**
   * Receives views that are already located; _localFieldCount is the number of observable fields
   * the subclass tracks and goes straight to the base.
   */
  public ItemRecharge2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoinLevel, TextView tvCoinCount, RTextView tvGiven, RTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoinLevel = ivCoinLevel;
    this.tvCoinCount = tvCoinCount;
    this.tvGiven = tvGiven;
    this.tvPrice = tvPrice;
  }

  /**
   * Wraps a view inflated from itemRecharge2 elsewhere, using the default component.
   */
  public static ItemRecharge2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the inflater still uses root for layout parameters but does not
   * add the new view to it.
   */
  @NonNull
  public static ItemRecharge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecharge2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRecharge2Binding)bind(component, view, LayoutIds.itemRecharge2);
  }

  @Deprecated
  @NonNull
  public static ItemRecharge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecharge2Binding)inflateInternal(inflater, LayoutIds.itemRecharge2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until a container adds it.
   */
  @NonNull
  public static ItemRecharge2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecharge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRecharge2Binding)inflateInternal(inflater, LayoutIds.itemRecharge2, null, false, component);
  }
}
