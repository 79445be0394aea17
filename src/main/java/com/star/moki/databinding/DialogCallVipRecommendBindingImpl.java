/*
 * Concrete binding for dialog_call_vip_recommend. The constructor maps the inflated tree into a
 * slot array, hands the two text views to the abstract parent and keeps the root ShapedFrameLayout
 * itself. The layout has no variables or observed fields, so the dirty flags only record one
 * "invalidate all" bit, and executeBindings clears it without touching any view.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import io.common.widget.shape.view.ShapedFrameLayout;

public class DialogCallVipRecommendBindingImpl extends DialogCallVipRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so the ids
    // take slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.tvVipPrice, 1);
    sViewsWithIds.put(ResourceIds.vipRecharge, 2);
  }

  // views
  @NonNull
  private final ShapedFrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogCallVipRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 sizes the array: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogCallVipRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (ShapedFrameLayout) bindings[0];
    // Clears the tag left on the root by inflation before setRootTag stores this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the -1 field initializer. Bit 0x1 is the only flag this layout uses.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only resets the flags to 0.
      mDirtyFlags = 0;
    }
  }
}
