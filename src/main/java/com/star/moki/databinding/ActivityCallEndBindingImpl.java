/*
 * Builds ActivityCallEndBinding from an inflated view tree. sViewsWithIds gives each id'd view a
 * slot, mapBindings fills a 17-slot array from the tree, and the private constructor casts each
 * slot to its field's type and passes it to the parent. The top FrameLayout, in slot 0, is kept
 * privately as mboundView0. No variables are bound and no fields observed, so the dirty flag only
 * records that a rebind was asked for, and executeBindings just clears it.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ActivityCallEndBindingImpl extends ActivityCallEndBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run 1 to 16 in layout order and slot 0 is the root, so mapBindings needs an array of
    // 17. For example ResourceIds.avatar maps to slot 3, which the constructor casts to
    // ShapedImageView and passes as the avatar argument.
    sViewsWithIds.put(ResourceIds.userCL, 1);
    sViewsWithIds.put(ResourceIds.avatarBackground, 2);
    sViewsWithIds.put(ResourceIds.avatar, 3);
    sViewsWithIds.put(ResourceIds.follow, 4);
    sViewsWithIds.put(ResourceIds.name, 5);
    sViewsWithIds.put(ResourceIds.countryOrGender, 6);
    sViewsWithIds.put(ResourceIds.genderOrAge, 7);
    sViewsWithIds.put(ResourceIds.country, 8);
    sViewsWithIds.put(ResourceIds.time, 9);
    sViewsWithIds.put(ResourceIds.next, 10);
    sViewsWithIds.put(ResourceIds.bottomLL, 11);
    sViewsWithIds.put(ResourceIds.chat, 12);
    sViewsWithIds.put(ResourceIds.call, 13);
    sViewsWithIds.put(ResourceIds.cancel, 14);
    sViewsWithIds.put(ResourceIds.guideBottom, 15);
    sViewsWithIds.put(ResourceIds.exit, 16);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ActivityCallEndBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityCallEndBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so slot numbers jump around:
    // bottomLL is slot 11 yet the third view argument. Each cast must match the view type in the
    // layout or construction fails with a ClassCastException.
    super(bindingComponent, root, 0, (io.common.widget.shape.view.ShapedImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (android.widget.FrameLayout) bindings[12]
        , (io.common.widget.roundview.RTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (io.common.widget.roundview.RTextView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared once mapping is done, then setRootTag attaches this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so a new binding reports pending bindings until
    // executeBindings runs.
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
