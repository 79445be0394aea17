/*
 * Concrete binding for the download-app dialog layout, which declares no variables or observed
 * fields. The constructor maps the root and its three id'd children into a four-slot array, passes
 * the children to the parent class, tags the root with this binding and marks it dirty; the
 * remaining methods only set, read or clear that dirty flag under the instance lock.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedImageView;
import io.common.widget.shape.view.ShapedLinearLayout;

public class DialogViewNewDownloadAppBindingImpl extends DialogViewNewDownloadAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so icon, content and download take 1 to 3 and mapBindings needs 4 slots.
    sViewsWithIds.put(ResourceIds.icon, 1);
    sViewsWithIds.put(ResourceIds.content, 2);
    sViewsWithIds.put(ResourceIds.download, 3);
  }

  // views
  @NonNull
  private final ShapedLinearLayout mboundView0;

  private static final int lastBindingIndex = 0;

  public DialogViewNewDownloadAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogViewNewDownloadAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The parent expects content, download, icon, so the slots are read in the order 2, 3, 1.
    super(bindingComponent, root, lastBindingIndex
      , (AppCompatTextView) bindings[2]
      , (RTextView) bindings[3]
      , (ShapedImageView) bindings[1]
      );
    // initialize components
    this.mboundView0 = (ShapedLinearLayout) bindings[0];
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind, so a pass only resets the flag that hasPendingBindings reads; the
    // constructor's invalidateAll has already replaced the field's all-ones start value with 1.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
