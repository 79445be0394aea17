/*
 * Builds ActivityCallFakeBinding from an inflated fake call tree. mapBindings fills an 11-slot
 * array using the ids in sViewsWithIds, the private constructor casts each slot and passes it to
 * the parent, and the root ConstraintLayout is kept as mboundView0. The dirty flag is set on
 * construction and on invalidateAll and cleared by executeBindings, which has nothing else to
 * update.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ActivityCallFakeBindingImpl extends ActivityCallFakeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // draggableContainer takes slot 1 and the other ids follow in layout order up to answer at 10;
    // slot 0 is the root, so mapBindings gets size 11.
    sViewsWithIds.put(ResourceIds.draggableContainer, 1);
    sViewsWithIds.put(ResourceIds.avatar, 2);
    sViewsWithIds.put(ResourceIds.title, 3);
    sViewsWithIds.put(ResourceIds.name, 4);
    sViewsWithIds.put(ResourceIds.countryOrGender, 5);
    sViewsWithIds.put(ResourceIds.genderOrAge, 6);
    sViewsWithIds.put(ResourceIds.country, 7);
    sViewsWithIds.put(ResourceIds.refuse, 8);
    sViewsWithIds.put(ResourceIds.answer02, 9);
    sViewsWithIds.put(ResourceIds.answer, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ActivityCallFakeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityCallFakeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: ResourceIds.answer is slot 10, cast to AppCompatImageView and passed first, because
    // answer sorts first among the parent's parameters; a cast that does not match the layout's
    // view type throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (io.common.widget.roundview.RTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (com.star.moki.ui.widget.draggable.DraggableFrameLayout) bindings[1]
        , (io.common.widget.roundview.RTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping is done, then setRootTag attaches this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
    // executeBindings clears the flag.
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
    // The value is ignored and true is returned for any id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change notification never marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // The layout has no bound expressions; only the dirty state is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
