/*
 * Concrete binding for itemRecharge2: it maps the inflated view tree into an array of five slots,
 * casts each slot to its expected view type and keeps a dirty flag that tells the framework
 * whether a rebind is pending. The class holds no variables or observed fields, so executeBindings
 * only clears the flag.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedConstraintLayout;

public class ItemRecharge2BindingImpl extends ItemRecharge2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which gives
   * the 5 slots that mapBindings is asked for below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.ivCoinLevel, 1);
    sViewsWithIds.put(ResourceIds.tvCoinCount, 2);
    sViewsWithIds.put(ResourceIds.tvGiven, 3);
    sViewsWithIds.put(ResourceIds.tvPrice, 4);
  }
  @NonNull
  private final ShapedConstraintLayout rootView;

  /**
   * Starts nonzero so hasPendingBindings is true from construction; invalidateAll narrows it to
   * the single bit 0x1.
   */
  private long mDirtyFlags = -1L;
  public ItemRecharge2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemRecharge2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (RTextView) bindings[3]
        , (RTextView) bindings[4]
        );
    // Slot 0 holds the root; clearing its tag before setRootTag lets the root carry this binding
    // instead of its layout marker.
    this.rootView = (ShapedConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules a rebind, so executeBindings runs at least once after
    // construction.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
    // across threads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
