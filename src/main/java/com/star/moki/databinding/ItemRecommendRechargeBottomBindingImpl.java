/*
 * Concrete binding for itemRecommendRechargeBottom that walks the inflated tree once, putting the
 * root in slot 0 and six views with ids in slots 1 to 6. It then hands them to the base
 * constructor in that constructor's parameter order. With no variables or observed fields, its
 * rebind cycle consists only of setting and clearing one dirty flag.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import io.common.widget.shape.view.ShapedView;

public class ItemRecommendRechargeBottomBindingImpl extends ItemRecommendRechargeBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers do not follow field order: title is 1 and ivCoin is 3, so the constructor
    // below reads title from bindings[1] and ivCoin from bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.title, 1);
    sViewsWithIds.put(ResourceIds.shapeBackground, 2);
    sViewsWithIds.put(ResourceIds.ivCoin, 3);
    sViewsWithIds.put(ResourceIds.tvCoinCount, 4);
    sViewsWithIds.put(ResourceIds.tvDiscount, 5);
    sViewsWithIds.put(ResourceIds.tvPrice, 6);
  }

  private long mDirtyFlags = -1L;
  public ItemRecommendRechargeBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: slot 0 for the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemRecommendRechargeBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ShapedView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        );
    // this.root is the ConstraintLayout field taken from slot 0, not the View parameter named
    // root; clearing its tag lets setRootTag on the next line store this binding on that same
    // view.
    this.root.setTag(null);
    setRootTag(root);
    // Leaves the dirty flag set and requests a rebind, so the framework runs executeBindings once.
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
    // No view is written; the call only records that nothing is pending, so hasPendingBindings
    // returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
