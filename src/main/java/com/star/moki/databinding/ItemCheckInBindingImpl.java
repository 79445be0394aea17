/*
 * Concrete binding for the check-in item. It maps the view tree into seven slots, passes slots 1
 * to 6 to the parent's view fields, and keeps a dirty flag that only records whether a rebind is
 * pending. executeBindings clears that flag without touching any view.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.ViewIds;

public class ItemCheckInBindingImpl extends ItemCheckInBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These slot numbers must match the indexes read in the private constructor; slot 0 is left
    // for the root.
    sViewsWithIds.put(ViewIds.iv_day, 1);
    sViewsWithIds.put(ViewIds.tv_day, 2);
    sViewsWithIds.put(ViewIds.iv_content, 3);
    sViewsWithIds.put(ViewIds.tv_content, 4);
    sViewsWithIds.put(ViewIds.cl_mask, 5);
    sViewsWithIds.put(ViewIds.iv_selected, 6);
  }
  // views
  @NonNull
  private final io.common.widget.roundview.RConstraintLayout mboundView0;

  public ItemCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0, plus the six ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor takes views in field order, so the slots are read out of sequence,
    // starting with slot 5 (cl_mask).
    super(bindingComponent, root, 0
            , (io.common.widget.roundview.RConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
    // The root must be an RConstraintLayout, or this cast fails.
    this.mboundView0 = (io.common.widget.roundview.RConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer set every bit; this lowers the flag to 1 and asks for a rebind.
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
      // Any nonzero flag, whether 1 or all bits set, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and any id reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This layout observes no fields, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so the flag is simply cleared.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
