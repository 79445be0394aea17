/*
 * Concrete binding for the fake-call layout. mapBindings sorts the root and ten views with ids
 * into eleven slots, which the constructor casts and passes to the parent. setVariable routes the
 * caller and timeout variables to their setters. Those setters only store the values, without
 * setting a dirty bit or requesting a rebind, and executeBindings evaluates nothing, so the views
 * do not change through this binding. The dirty flag, always accessed under the binding's lock,
 * only tells hasPendingBindings whether a pass is still due.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.star.moki.model.Caller;
import com.star.moki.ui.widget.draggable.DraggableFrameLayout;

import io.common.widget.roundview.RTextView;

import res.ViewIds;

public class FragmentFakeCallBindingImpl extends FragmentFakeCallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers feed the constructor's casts. For example, ViewIds.answer maps to 10, so
    // bindings[10] becomes the first parent argument, answer.
    sViewsWithIds.put(ViewIds.draggableContainer, 1);
    sViewsWithIds.put(ViewIds.avatar, 2);
    sViewsWithIds.put(ViewIds.title, 3);
    sViewsWithIds.put(ViewIds.name, 4);
    sViewsWithIds.put(ViewIds.countryOrGender, 5);
    sViewsWithIds.put(ViewIds.genderOrAge, 6);
    sViewsWithIds.put(ViewIds.country, 7);
    sViewsWithIds.put(ViewIds.refuse, 8);
    sViewsWithIds.put(ViewIds.answer02, 9);
    sViewsWithIds.put(ViewIds.answer, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 sets every bit dirty before the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public FragmentFakeCallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root plus the ten ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentFakeCallBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[10]
        , (LottieAnimationView) bindings[9]
        , (AppCompatImageView) bindings[2]
        , (RTextView) bindings[7]
        , (LinearLayout) bindings[5]
        , (DraggableFrameLayout) bindings[1]
        , (RTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[8]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the root's marker tag after mapping; setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x4 rather than 0x1; any nonzero value makes hasPendingBindings return true until
        // executeBindings clears it.
        mDirtyFlags = 0x4L;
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
    // 4 and 9 are the binding variable ids of caller and isConnectTimeOut
    if (4 == variableId) {
      // The cast throws ClassCastException if the value is not a Caller; null passes through and
      // clears the field.
      setCaller((Caller) variable);
    }
    else if (9 == variableId) {
      setIsConnectTimeOut((Boolean) variable);
    }
    else {
      // Unknown ids return false, telling the caller that no variable here matched.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCaller(@Nullable Caller caller) {
    // Only stores the value: getCaller sees it at once, but nothing is marked dirty and the views
    // are left untouched.
    this.mCaller = caller;
  }

  @Override
  public void setIsConnectTimeOut(@Nullable Boolean isConnectTimeOut) {
    // Only stores the value; no rebind is requested, so getIsConnectTimeOut changes but the views
    // do not.
    this.mIsConnectTimeOut = isConnectTimeOut;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing reads mCaller or mIsConnectTimeOut here; clearing the flag only ends the pending
      // pass.
      mDirtyFlags = 0;
    }
  }
}
