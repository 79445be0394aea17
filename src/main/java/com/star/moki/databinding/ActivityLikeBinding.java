/*
 * Typed binding for activity_like that exposes the layout's id-bearing views as public final
 * fields. The generated subclass's constructor sets each of them once. The static factories
 * inflate or bind LayoutIds.activity_like, and those without a component default to
 * DataBindingUtil.getDefaultComponent(). Callers reach the views through these fields rather than
 * by looking them up.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.resources.LayoutIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import io.common.widget.state.StateView;

public abstract class ActivityLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatImageView coin;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final TextView title;

  /**
   * The view arguments arrive in the order the subclass reads them from its bindings array, slots
   * 1 to 6, and each is stored unchanged in a final field.
   */
  protected ActivityLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      AppCompatImageView coin,
      RecyclerView list,
      SmartRefreshLayout refresh,
      StateView stateView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.coin = coin;
    this.list = list;
    this.refresh = refresh;
    this.stateView = stateView;
    this.title = title;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout parameters; the inflated view is attached
    // only when it is true.
    return ViewDataBinding.<ActivityLikeBinding>inflateInternal(inflater, LayoutIds.activity_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned binding's root is detached and must be added to a view
    // tree by the caller.
    return ViewDataBinding.<ActivityLikeBinding>inflateInternal(inflater, LayoutIds.activity_like, null, false, component);
  }

  public static ActivityLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_like, because the lookup is keyed by
    // that layout id.
    return (ActivityLikeBinding)bind(component, view, LayoutIds.activity_like);
  }
}
