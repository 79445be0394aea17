/*
 * Concrete binding for activity_preview. mapBindings fills a five-slot array from the root and the
 * ids in the static table, and the private constructor passes those slots to the abstract parent.
 * The root occupies slot 0 and becomes the public container field, so no private root field is
 * needed. Dirty tracking is one bit that invalidateAll sets and executeBindings clears.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The four ids use slots 1 to 4, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.imageView, 1);
    sViewsWithIds.put(ResourceIds.ivQuitPreview, 2);
    sViewsWithIds.put(ResourceIds.userInfoComponent, 3);
    sViewsWithIds.put(ResourceIds.tvSetRecommendVideo, 4);
  }

  public ActivityPreviewBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 becomes container. The TextView reads slot 4 before userInfoComponent
    // reads slot 3, following the parent's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.star.moki.ui.VideoViewUserInfoComponent) bindings[3]
        );
    // Uses the parent field here because container is the root view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the dirty bit before requestRebind makes hasPendingBindings true until the
        // scheduled pass clears it.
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
    // No observable is registered (local field count 0), so this always answers false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no variables, the pass only resets the flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
