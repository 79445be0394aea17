/*
 * Gives typed access to four views of the activity_pop_free_call layout, along with the static
 * entry points that create such a binding. The inflate overloads load the layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a root view that has already been
 * inflated. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated counterpart, which does the work. The view fields are final and are
 * set once, by a constructor that only a subclass can call.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutIds;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityPopFreeCallBinding extends ViewDataBinding {
  @NonNull
  public final Group groupFreeCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieFreeCall;

  @NonNull
  public final LottieAnimationView lottieRealCall;

  /**
   * A subclass passes the views it found in the inflated tree, in this parameter order. The base
   * class keeps the component, the root, and the number of observed fields.
   */
  protected ActivityPopFreeCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupFreeCall,
      ImageView ivClose,
      LottieAnimationView lottieFreeCall,
      LottieAnimationView lottieRealCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFreeCall = groupFreeCall;
    this.ivClose = ivClose;
    this.lottieFreeCall = lottieFreeCall;
    this.lottieRealCall = lottieRealCall;
  }

  @NonNull
  public static ActivityPopFreeCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopFreeCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPopFreeCallBinding>inflateInternal(inflater, LayoutIds.activity_pop_free_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopFreeCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static ActivityPopFreeCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPopFreeCallBinding>inflateInternal(inflater, LayoutIds.activity_pop_free_call, null, false, component);
  }

  public static ActivityPopFreeCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopFreeCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPopFreeCallBinding)bind(component, view, LayoutIds.activity_pop_free_call);
  }
}
