/*
 * Concrete binding for itemRecordsAlbum: its constructor maps the tree into three slots, with the
 * root RConstraintLayout at 0, loading at 1 and ivAlbum at 2. It then passes the two children to
 * the base in the base's own parameter order. The dirty flag starts set so a first rebind is
 * pending, and executeBindings clears it without touching any view.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import io.common.widget.roundview.RConstraintLayout;

public class ItemRecordsAlbumBindingImpl extends ItemRecordsAlbumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.loading, 1);
    // Slots follow this map, not field order, so the constructor reads ivAlbum from bindings[2]
    // and loading from bindings[1].
    sViewsWithIds.put(ResourceIds.ivAlbum, 2);
  }
  @NonNull
  private final RConstraintLayout rootView;

  private long mDirtyFlags = -1L;
  public ItemRecordsAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemRecordsAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageFilterView) bindings[2]
        , (ProgressBar) bindings[1]
        );
    this.rootView = (RConstraintLayout) bindings[0];
    // Clearing the root's tag lets setRootTag store this binding on the same view.
    this.rootView.setTag(null);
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
      // Any nonzero value, including the initial -1L, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change notification never causes a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag only; because nothing is bound, no view changes here.
      mDirtyFlags = 0;
    }
  }
}
