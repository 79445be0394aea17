/*
 * Wraps the fragment_conversation_follow layout, exposing its RecyclerView and StateView as final
 * fields. Instances come only from the static inflate and bind methods. These resolve the layout
 * through LayoutIds.fragment_conversation_follow and return the ViewDataBinding helper's result
 * cast to this type. The overloads that take a component are deprecated, and the others pass
 * DataBindingUtil.getDefaultComponent() to them.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.resources.LayoutIds;
import io.common.widget.state.StateView;

public abstract class FragmentConversationFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateView stateView;

  /**
   * The two views arrive already located and are assigned once, so they cannot be swapped
   * afterwards.
   */
  protected FragmentConversationFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      StateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @NonNull
  public static FragmentConversationFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationFollowBinding>inflateInternal(inflater, LayoutIds.fragment_conversation_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationFollowBinding>inflateInternal(inflater, LayoutIds.fragment_conversation_follow, null, false, component);
  }

  /**
   * The view must be the root of a fragment_conversation_follow tree, since the layout id passed
   * down identifies which binding is expected.
   */
  public static FragmentConversationFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConversationFollowBinding)bind(component, view, LayoutIds.fragment_conversation_follow);
  }
}
