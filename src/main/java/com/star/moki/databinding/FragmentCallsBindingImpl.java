/*
 * Concrete binding for the calls layout. mapBindings collects the root ConstraintLayout and the
 * refresh layout, list and state view into four slots, and the constructor hands them to the
 * parent. A single dirty flag, guarded by the binding's lock, records whether executeBindings
 * still has to run. The layout has no variables or expressions, so that method only clears the
 * flag.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.common.widget.state.StateView;

import res.ViewIds;

public class FragmentCallsBindingImpl extends FragmentCallsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These numbers are array indices for mapBindings; 0 is the root, so the map runs from 1 to 3,
    // and the constructor reads bindings[2] as the RecyclerView.
    sViewsWithIds.put(ViewIds.refreshLayout, 1);
    sViewsWithIds.put(ViewIds.recyclerView, 2);
    sViewsWithIds.put(ViewIds.stateView, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows the flag to bit 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentCallsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCallsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        , (StateView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the marker tag from the root after mapping, then setRootTag ties this binding to the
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
    // Returns true for any variable id even though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
