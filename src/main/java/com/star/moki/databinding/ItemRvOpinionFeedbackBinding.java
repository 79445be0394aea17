/*
 * Exposes the three image views of item_rv_opinion_feedback and offers inflate and bind factories
 * that go through ViewDataBinding. The layout's root has no id, so it is not a field here and
 * callers reach it through getRoot(). Factories without a component supply the default one and
 * delegate to their deprecated twins.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ItemRvOpinionFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The views arrive already located and cast by the subclass, and the constructor only stores
   * them. _localFieldCount passes straight through to ViewDataBinding.
   */
  public ItemRvOpinionFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView ivAdd, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static ItemRvOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses no parent and does not attach, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<ItemRvOpinionFeedbackBinding>inflateInternal(inflater, LayoutIds.item_rv_opinion_feedback, null, false, component);
  }

  @NonNull
  public static ItemRvOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only used as the parent for inflation and, if attachToRoot is true, as the container
    // that receives the new view.
    return ViewDataBinding.<ItemRvOpinionFeedbackBinding>inflateInternal(inflater, LayoutIds.item_rv_opinion_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvOpinionFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvOpinionFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_rv_opinion_feedback, because the binding created for that
    // layout id is of this type.
    return (ItemRvOpinionFeedbackBinding)bind(component, view, LayoutIds.item_rv_opinion_feedback);
  }
}
