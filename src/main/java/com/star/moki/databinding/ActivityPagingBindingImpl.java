/*
 * Concrete binding for activity_paging. A static id-to-slot table drives mapBindings, which fills
 * an array with the root ConstraintLayout and the four identified views. The private constructor
 * reads that array back into the parent's fields. The dirty flag is set by invalidateAll and
 * cleared by executeBindings, and there is no variable or observed field to bind.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ActivityPagingBindingImpl extends ActivityPagingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.title, 1);
    sViewsWithIds.put(ResourceIds.refreshLayout, 2);
    // The view id is recycler_view, while the field it fills is recyclerView. The link between
    // them is only slot 3.
    sViewsWithIds.put(ResourceIds.recycler_view, 3);
    sViewsWithIds.put(ResourceIds.stateView, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPagingBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPagingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // recyclerView comes first and reads bindings[3], because arguments follow the parent's
    // parameter order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (io.common.widget.state.StateView) bindings[4]
        , (com.star.moki.ui.TitleBar) bindings[1]
        );
    // The root is kept in a private field because no public field in the parent exposes it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the binding dirty, and requestRebind then schedules a pass.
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
    // Nothing is observed (local field count 0), so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // The pass has no view updates to perform, so it just clears the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
