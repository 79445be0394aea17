/*
 * Concrete binding for the adapter_vip_finder layout that declares no variables or expressions, so
 * its work is locating views and keeping the dirty-flag bookkeeping ViewDataBinding expects.
 * mapBindings fills an eight-slot array guided by sViewsWithIds, the private constructor casts
 * each slot into the base fields, and executeBindings only clears the flags.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import io.common.widget.roundview.RTextView;
import io.common.widget.roundview.RView;

public class AdapterVipFinderBindingImpl extends AdapterVipFinderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each child id to its slot in the bindings array; slot 0 is left for the root, which
    // becomes rootContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.shapeBackground, 1);
    sViewsWithIds.put(ResourceIds.month, 2);
    sViewsWithIds.put(ResourceIds.price, 3);
    sViewsWithIds.put(ResourceIds.discount, 4);
    sViewsWithIds.put(ResourceIds.coins, 5);
    sViewsWithIds.put(ResourceIds.anchorDiscountCenter, 6);
    sViewsWithIds.put(ResourceIds.recommend, 7);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from creation; afterwards 1 is the
   * only bit this class sets.
   */
  private long mDirtyFlags = -1L;

  public AdapterVipFinderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under this lock, here and in hasPendingBindings and
    // executeBindings.
    synchronized(this) {
        mDirtyFlags = 1L;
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
    // Always false because the super call registers zero local fields, so there is nothing to
    // observe.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private AdapterVipFinderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers match sViewsWithIds, with slot 0 the root, so reordering either side puts the
    // wrong view in a field or fails the cast.
    super(bindingComponent, root, 0
        , (Space) bindings[6]
        , (RTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (RTextView) bindings[2]
        , (RTextView) bindings[3]
        , (RTextView) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (RView) bindings[1]
        );
    // Clears the plain tag the data-binding layout processing leaves on the root; setRootTag then
    // records this binding on the root view.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
