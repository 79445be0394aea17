/*
 * Binds the views of the LayoutIds.viewCommonTitle layout to typed final fields: a
 * ConstraintLayout root, left and right images, a right-hand text and a title text. The static
 * bind and inflate methods go through ViewDataBinding and DataBindingUtil, and the data binding
 * runtime picks the concrete binding object for that layout id. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package io.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ViewCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view field is assigned exactly once here, from views the subclass has already looked up,
   * and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ViewCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, ImageView ivLeft, ImageView ivRight, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public static ViewCommonTitleBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component, so the view must be one
    // inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new view and is not given
    // it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCommonTitleBinding)ViewDataBinding.bind(component, view, LayoutIds.viewCommonTitle);
  }

  @Deprecated
  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCommonTitleBinding)ViewDataBinding.<ViewCommonTitleBinding>inflateInternal(inflater, LayoutIds.viewCommonTitle, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets its layout params only when a
    // caller adds it to a container.
    return (ViewCommonTitleBinding)ViewDataBinding.<ViewCommonTitleBinding>inflateInternal(inflater, LayoutIds.viewCommonTitle, null, false, component);
  }
}
