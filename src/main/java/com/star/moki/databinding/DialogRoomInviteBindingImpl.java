/*
 * Concrete binding for the room invite layout, with no variables and no observed fields. The
 * constructor maps the tree into three slots: the ShapedFrameLayout root at 0, the indicator at 1
 * and the content pager at 2. It hands the children to the base class in that class's field order
 * and marks itself dirty. executeBindings has no expressions, so it only clears the flag.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogRoomInviteBindingImpl extends DialogRoomInviteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers decide which bindings[] index each cast in the constructor reads, and the
    // highest slot, 2, sets the size 3 passed to mapBindings.
    sViewsWithIds.put(res.ViewIds.indicator, 1);
    sViewsWithIds.put(res.ViewIds.content, 2);
  }
  // views
  @NonNull
  private final io.common.widget.shape.view.ShapedFrameLayout mboundView0;

  public DialogRoomInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogRoomInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
        );
    // Slot 0 is always the root, so the layout's root element must be a ShapedFrameLayout.
    this.mboundView0 = (io.common.widget.shape.view.ShapedFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only dirty bit; it keeps hasPendingBindings true until executeBindings runs.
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
    // With nothing to evaluate, the rebind just resets the flag under the lock that
    // hasPendingBindings also takes.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
