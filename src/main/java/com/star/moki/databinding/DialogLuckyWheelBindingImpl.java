/*
 * Concrete binding for the lucky wheel layout. It has no variables or observed fields, so a
 * binding pass only clears a dirty flag. The constructor maps the inflated views into an array by
 * index, hands them to the abstract parent, tags the root and schedules a first pass.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class DialogLuckyWheelBindingImpl extends DialogLuckyWheelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (every bit set) so the binding counts as pending from construction. Zero means
   * nothing is waiting to be bound.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Gives each child view id a slot in the bindings array. Slot 0 is left for the root, which
    // makes the seven slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.pedestal, 1);
    sViewsWithIds.put(ViewIds.payCoin, 2);
    sViewsWithIds.put(ViewIds.wheelContainer, 3);
    sViewsWithIds.put(ViewIds.background, 4);
    sViewsWithIds.put(ViewIds.wheelView, 5);
    sViewsWithIds.put(ViewIds.guideBottom, 6);
  }

  public DialogLuckyWheelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogLuckyWheelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (androidx.constraintlayout.widget.Guideline) bindings[6],
        (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[1],
        (android.widget.FrameLayout) bindings[3], (com.star.moki.ui.wheel.WheelSurfView) bindings[5]
        );
    // After mapping, clears the tag on the root container; setRootTag then records this binding on
    // the root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Sets the single dirty bit and then schedules a pass. executeBindings resets the bit to zero,
    // after which hasPendingBindings reports false.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to apply, the pass only marks the binding clean, under the same lock
    // that invalidateAll uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
