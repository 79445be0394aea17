/*
 * Concrete binding for activity_multilogin that finds the identified views in an inflated tree and
 * hands them to the abstract parent. The static table maps each view id to a slot in the Object
 * array that mapBindings fills. The private constructor then reads the slots back in the parent's
 * parameter order. The layout has no variables or observed fields, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears a single dirty bit.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ActivityMultiloginBindingImpl extends ActivityMultiloginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.playView, 1);
    sViewsWithIds.put(ResourceIds.policy, 2);
    sViewsWithIds.put(ResourceIds.login, 3);
    sViewsWithIds.put(ResourceIds.google, 4);
    sViewsWithIds.put(ResourceIds.quick, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMultiloginBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 6 covers the root plus the five mapped ids. A larger table would need a
    // larger count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMultiloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not the slot order. For example, google is
    // slot 4 in the table, so bindings[4] is passed first.
    super(bindingComponent, root, 0
        , (io.common.widget.roundview.RFrameLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (io.library.video.videoview.ExoVideoView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (io.common.widget.roundview.RFrameLayout) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that it can be looked up from that view later.
    setRootTag(root);
    // Marks the binding dirty, which schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there is no variable to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This stays true from construction until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is ever registered and no change can trigger a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to write into the views, a binding pass only resets the flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
