/*
 * Wraps the activity_test layout as a ViewDataBinding that exposes its twelve buttons (get, pause
 * and vibration1 to vibration10) as final fields, set once by the constructor from views a
 * subclass has already located. Every static factory ends in one of two library calls keyed by
 * LayoutIds.activity_test: inflateInternal builds a new view tree, and bind attaches to a tree
 * that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Button get;

  @NonNull
  public final Button pause;

  @NonNull
  public final Button vibration1;

  @NonNull
  public final Button vibration10;

  @NonNull
  public final Button vibration2;

  @NonNull
  public final Button vibration3;

  @NonNull
  public final Button vibration4;

  @NonNull
  public final Button vibration5;

  @NonNull
  public final Button vibration6;

  @NonNull
  public final Button vibration7;

  @NonNull
  public final Button vibration8;

  @NonNull
  public final Button vibration9;

  /**
   * The Button parameters after _localFieldCount are in alphabetical order of field name, so
   * vibration10 comes between vibration1 and vibration2. Because every parameter is a Button,
   * passing two of them in swapped positions still compiles but wires the wrong button to the
   * field.
   */
  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button get, Button pause, Button vibration1, Button vibration10, Button vibration2,
      Button vibration3, Button vibration4, Button vibration5, Button vibration6, Button vibration7,
      Button vibration8, Button vibration9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.get = get;
    this.pause = pause;
    this.vibration1 = vibration1;
    this.vibration10 = vibration10;
    this.vibration2 = vibration2;
    this.vibration3 = vibration3;
    this.vibration4 = vibration4;
    this.vibration5 = vibration5;
    this.vibration6 = vibration6;
    this.vibration7 = vibration7;
    this.vibration8 = vibration8;
    this.vibration9 = vibration9;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_test into root, attaching only when attachToRoot is true,
    // and returns the binding the library creates for that layout.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, LayoutIds.activity_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, LayoutIds.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view tree already inflated from activity_test; the cast relies on
    // the library returning this type for that layout id.
    return (ActivityTestBinding)bind(component, view, LayoutIds.activity_test);
  }
}
