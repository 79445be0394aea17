/*
 * Concrete binding for the floating incoming-call layout. mapBindings walks the inflated tree once
 * and places each view id in a fixed slot, and the constructor casts those slots into the parent's
 * view fields. A dirty-flag word records whether a rebind is pending: invalidateAll sets it and
 * schedules a pass, and executeBindings only clears it, because there are no variables or
 * expressions to evaluate. Every read and write of the flag happens under the binding's own lock.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.widget.roundview.RConstraintLayout;
import io.common.widget.roundview.RImageView;

import res.ViewIds;

public class FloatFakeIncomingBindingImpl extends FloatFakeIncomingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its index in the array that mapBindings fills; index 0 is reserved for
    // the root, so the ids start at 1. For example, ViewIds.connecting goes to slot 8, which the
    // constructor casts to ProgressBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.rootView, 1);
    sViewsWithIds.put(ViewIds.ivBg, 2);
    sViewsWithIds.put(ViewIds.ivHangout, 3);
    sViewsWithIds.put(ViewIds.ivAccept, 4);
    sViewsWithIds.put(ViewIds.tvNickName, 5);
    sViewsWithIds.put(ViewIds.ivCountry, 6);
    sViewsWithIds.put(ViewIds.tvCountry, 7);
    sViewsWithIds.put(ViewIds.connecting, 8);
    sViewsWithIds.put(ViewIds.ivRefused, 9);
  }

  /**
   * Starts at -1, with every bit set, so the binding already counts as dirty before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FloatFakeIncomingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the slot count: the root plus the nine ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FloatFakeIncomingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[8]
        , (ImageView) bindings[4]
        , (RImageView) bindings[2]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (AppCompatImageView) bindings[9]
        , (FrameLayout) bindings[0]
        , (RConstraintLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        );
    // Clears the marker tag on the root after mapping, then setRootTag stores this binding on the
    // root view so it can be found again from that view.
    this.rootContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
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
    // Reports every variable id as accepted even though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate; clearing the flag is what makes hasPendingBindings return
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
