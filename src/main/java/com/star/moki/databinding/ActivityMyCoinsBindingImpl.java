/*
 * Concrete binding for activity_my_coins. It walks an inflated tree once, through mapBindings, to
 * collect the eight identified views plus the LinearLayout root. It then passes them to the
 * abstract parent in its constructor order. No variables or observed fields exist, so a binding
 * pass does nothing but clear the dirty flag that invalidateAll set.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ActivityMyCoinsBindingImpl extends ActivityMyCoinsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids take slots 1 to 8, and slot 0 is left for the root view that mapBindings finds through
    // the layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.title, 1);
    sViewsWithIds.put(ResourceIds.testLl, 2);
    sViewsWithIds.put(ResourceIds.test01, 3);
    sViewsWithIds.put(ResourceIds.test02, 4);
    sViewsWithIds.put(ResourceIds.recyclerView, 5);
    sViewsWithIds.put(ResourceIds.flCustomerService, 6);
    sViewsWithIds.put(ResourceIds.tvCustomerService, 7);
    sViewsWithIds.put(ResourceIds.navigationBarView, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyCoinsBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the eight ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityMyCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot is picked per parameter, not in sequence. For example, flCustomerService reads
    // bindings[6] and navigationBarView reads bindings[8], matching the table above.
    super(bindingComponent, root, 0
        , (io.common.widget.shape.view.ShapedFrameLayout) bindings[6]
        , (io.common.widget.NavigationBarView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.star.moki.ui.TitleBar) bindings[1]
        , (io.common.widget.roundview.RTextView) bindings[7]
        );
    // The cast requires the layout's root to be a LinearLayout. Any other root type throws
    // ClassCastException here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag left on the root by the layout before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag before requestRebind lets hasPendingBindings report true until the
        // scheduled pass runs.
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
    // Always false, as no observable field is registered (local field count 0).
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No expressions to evaluate, so the pass only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
