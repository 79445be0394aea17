/*
 * Builds ActivityCallLogBinding from an inflated call log tree. mapBindings fills a three-slot
 * array, the private constructor casts slots 1 and 2 into the parent's fields and keeps the root
 * ConstraintLayout in slot 0 as mboundView0, then marks the binding dirty. With no variables or
 * observed fields, a rebind only clears mDirtyFlags.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ActivityCallLogBindingImpl extends ActivityCallLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.title, 1);
    // title takes slot 1 and fragmentContainer slot 2; slot 0 is the root ConstraintLayout, which
    // gives mapBindings a size of 3.
    sViewsWithIds.put(ResourceIds.fragmentContainer, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reads as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public ActivityCallLogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityCallLogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // fragmentContainer comes first among the parent's parameters, so slot 2 is passed before slot
    // 1.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2]
        , (com.star.moki.ui.TitleBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping is done, then setRootTag attaches this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With _localFieldCount 0 nothing is observed, so returning false means a field change never
    // marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // The layout has no bound expressions; only the dirty state is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
