/*
 * Concrete binding for the svga dialog layout, which has no variables or observed fields, so its
 * binding pass only tracks whether a rebind is pending. The constructor maps the view tree into a
 * slot array, hands the two children to the parent class, tags the root with this binding and
 * marks it dirty.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import com.opensource.svgaplayer.SVGAImageView;

import io.common.widget.roundview.RFrameLayout;

public class DialogSvgaBindingImpl extends DialogSvgaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so the two id'd children take slots 1 and 2 and mapBindings needs 3
    // slots.
    sViewsWithIds.put(ResourceIds.svgImage, 1);
    sViewsWithIds.put(ResourceIds.loading, 2);
  }

  // views
  @NonNull
  private final RFrameLayout mboundView0;

  private static final int lastBindingIndex = 0;

  public DialogSvgaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogSvgaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slot 2 is loading and slot 1 is svgImage, matching the parent constructor's argument order
    // rather than the map's.
    super(bindingComponent, root, lastBindingIndex
      , (ProgressBar) bindings[2]
      , (SVGAImageView) bindings[1]
      );
    // initialize components
    this.mboundView0 = (RFrameLayout) bindings[0];
    this.mboundView0.setTag(null);

    // Stores this binding on the root so later lookups for that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 and requesting a rebind keeps hasPendingBindings true until
        // executeBindings runs.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
