/*
 * Concrete binding for dialog_date_select. It maps the inflated tree into a four-slot array,
 * passes the two text views and the date picker up to DialogDateSelectBinding, and keeps the root
 * RConstraintLayout. With no variables or observed fields, its only state is a dirty flag that
 * construction sets and executeBindings clears.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import io.common.widget.roundview.RConstraintLayout;

public class DialogDateSelectBindingImpl extends DialogDateSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // cancel, ok and wdpPicker take slots 1 to 3, and slot 0 belongs to the root.
    sViewsWithIds.put(ResourceIds.cancel, 1);
    sViewsWithIds.put(ResourceIds.ok, 2);
    sViewsWithIds.put(ResourceIds.wdpPicker, 3);
  }

  // views
  @NonNull
  private final RConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogDateSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 sizes the array: the root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogDateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observable fields to track, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (io.common.widget.timepicker.WheelDatePicker) bindings[3]
        );
    this.mboundView0 = (RConstraintLayout) bindings[0];
    // Clears the root's inflation tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the -1 initializer with the single bit this layout uses, then requests a
        // rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings resets the flags.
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
    synchronized(this) {
      // With no bound expressions, a pass only resets the flags.
      mDirtyFlags = 0;
    }
  }
}
