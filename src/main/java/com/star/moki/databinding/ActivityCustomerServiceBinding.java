/*
 * Holds non-null references to the five id-bearing views of the customer-service layout and
 * provides static factories that inflate that layout or bind to a view already inflated from it,
 * all using LayoutIds.activityCustomerService. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which cast the
 * base class's result to this type.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import io.common.widget.CircleImageView;
import io.common.widget.roundview.RTextView;

public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final Space headBottomSpace;

  @NonNull
  public final RTextView tvTitle;

  /**
   * Assigns the views in alphabetical field order, which is the order a subclass such as
   * ActivityCustomerServiceBindingImpl must use when passing them.
   */
  public ActivityCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, FrameLayout fragmentContent,
      CircleImageView head, Space headBottomSpace, RTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fragmentContent = fragmentContent;
    this.head = head;
    this.headBottomSpace = headBottomSpace;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must be the root of an inflated customer-service layout, because the base bind looks
   * up the binding by that layout id.
   */
  public static ActivityCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters and the caller adds the
   * returned root.
   */
  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base class reuses a binding already stored on the view or creates one for this layout.
    return (ActivityCustomerServiceBinding)bind(bindingComponent, view, LayoutIds.activityCustomerService);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCustomerServiceBinding)inflateInternal(inflater, LayoutIds.activityCustomerService, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent, which makes attachToRoot false the only valid choice.
    return (ActivityCustomerServiceBinding)inflateInternal(inflater, LayoutIds.activityCustomerService, null, false, bindingComponent);
  }
}
