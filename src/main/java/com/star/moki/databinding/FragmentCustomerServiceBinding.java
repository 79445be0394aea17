/*
 * Gives typed access to four views of the fragment_customer_service layout: an input panel, an
 * emotion panel, a RecyclerView and a StateView. The static inflate methods create a new tree from
 * LayoutIds.fragment_customer_service, and the bind methods wrap a tree that already exists. Calls
 * without a component take the default one from DataBindingUtil and delegate to the deprecated
 * overloads, which do the work through ViewDataBinding. The fields are final and assigned once in
 * the protected constructor.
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
import com.star.moki.chat.panel.CustomerServiceInputPanel;
import com.star.moki.chat.panel.EmotionPanel;
import io.common.widget.state.StateView;

public abstract class FragmentCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final CustomerServiceInputPanel chatInputPanel;

  @NonNull
  public final EmotionPanel emotionPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateView stateView;

  /**
   * The panels are the app's own widget types, so the concrete subclass must supply views of
   * exactly those classes, in this order.
   */
  protected FragmentCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomerServiceInputPanel chatInputPanel,
      EmotionPanel emotionPanel,
      RecyclerView recyclerView,
      StateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInputPanel = chatInputPanel;
    this.emotionPanel = emotionPanel;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  /**
   * Passing a parent lets the layout root's layout params be resolved against it, even when
   * attachToRoot is false.
   */
  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through unchanged, and may be null.
    return ViewDataBinding.<FragmentCustomerServiceBinding>inflateInternal(inflater, LayoutIds.fragment_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerServiceBinding>inflateInternal(inflater, LayoutIds.fragment_customer_service, null, false, component);
  }

  public static FragmentCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerServiceBinding)bind(component, view, LayoutIds.fragment_customer_service);
  }
}
