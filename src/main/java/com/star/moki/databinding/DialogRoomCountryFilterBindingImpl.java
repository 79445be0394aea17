/*
 * Concrete binding for the room country-filter layout, with no variables or observed fields. The
 * constructor maps the tree into three slots: root at 0, recyclerView at 1 and confirm at 2. It
 * passes the two children to the base class and keeps the root as a ShapedLinearLayout. It then
 * marks itself dirty, so executeBindings only has to clear that flag.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogRoomCountryFilterBindingImpl extends DialogRoomCountryFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers fix the array index each view lands in, which the constructor's casts
    // depend on; the highest slot is 2, hence the size 3 passed to mapBindings.
    sViewsWithIds.put(res.ViewIds.recyclerView, 1);
    sViewsWithIds.put(res.ViewIds.confirm, 2);
  }
  // views
  @NonNull
  private final io.common.widget.shape.view.ShapedLinearLayout mboundView0;

  public DialogRoomCountryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogRoomCountryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (io.common.widget.roundview.RTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Slot 0 is always the root, so the root element must be a ShapedLinearLayout or this cast
    // fails.
    this.mboundView0 = (io.common.widget.shape.view.ShapedLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single 0x1 bit exists only so hasPendingBindings reports true until the next
        // executeBindings.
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
    // There are no bound expressions, so clearing the flag completes the rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
