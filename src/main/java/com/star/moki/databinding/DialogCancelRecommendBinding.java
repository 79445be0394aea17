/*
 * Holds the views of the cancel recommend dialog layout: a cancel text, a continue RTextView and a
 * RecyclerView. Static inflate overloads build it from LayoutIds.dialog_cancel_recommend, and bind
 * attaches it to a tree that is already inflated. The short overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.common.widget.roundview.RTextView;

import res.LayoutIds;

public abstract class DialogCancelRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final RTextView continueView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive in constructor order and are only stored. The caller keeps the layout's
   * slot-to-field pairing.
   */
  public DialogCancelRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel, RTextView continueView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.continueView = continueView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogCancelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog joins root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelRecommendBinding>inflateInternal(inflater, LayoutIds.dialog_cancel_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a tree with no parent and no parent layout
    // parameters.
    return ViewDataBinding.<DialogCancelRecommendBinding>inflateInternal(inflater, LayoutIds.dialog_cancel_recommend, null, false, component);
  }

  public static DialogCancelRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, so the cast holds only for a
    // dialog_cancel_recommend tree.
    return (DialogCancelRecommendBinding)bind(component, view, LayoutIds.dialog_cancel_recommend);
  }
}
