/*
 * Concrete binding for the room gift layout. It maps eleven id-bearing views plus an untagged text
 * view and the root into twelve slots. Two variables feed that text view: the knapsack tip sets
 * its text and the gift-tip flag sets its visibility. Each setter stores its value, ORs in its own
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits and updates
 * only the properties whose bits were set. invalidateAll's 0x4 bit matches both masks, so a full
 * rebind updates text and visibility together.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogRoomGiftBindingImpl extends DialogRoomGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is absent from this map because that TextView has no id; mapBindings places it
    // through its binding tag. With the root at 0 and the highest slot 11, the array needs 12
    // entries.
    sViewsWithIds.put(res.ViewIds.topMemberView, 2);
    sViewsWithIds.put(res.ViewIds.memberRecyclerView, 3);
    sViewsWithIds.put(res.ViewIds.checkAll, 4);
    sViewsWithIds.put(res.ViewIds.line, 5);
    sViewsWithIds.put(res.ViewIds.textIndicator, 6);
    sViewsWithIds.put(res.ViewIds.banner, 7);
    sViewsWithIds.put(res.ViewIds.indicator, 8);
    sViewsWithIds.put(res.ViewIds.coins, 9);
    sViewsWithIds.put(res.ViewIds.recharge, 10);
    sViewsWithIds.put(res.ViewIds.give, 11);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  public DialogRoomGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogRoomGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        , (io.common.widget.roundview.RCheckBox) bindings[4]
        , (io.common.widget.roundview.RTextView) bindings[9]
        , (io.common.widget.roundview.RTextView) bindings[11]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (io.common.widget.roundview.RTextView) bindings[10]
        , (io.common.widget.shape.view.ShapedLinearLayout) bindings[0]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        );
    // mboundView1 is kept privately because it has no id and therefore no public field, yet both
    // variables bind to it.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Clearing the binding tags that mapBindings has already read leaves the root and tip view
    // with no stale tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is not set by any setter, but 0x4 & 0x6 and 0x4 & 0x5 are both non-zero, so a full
        // invalidate refreshes both the visibility and the text.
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

  // 25: showKnapsackTip, 17: isShowGiftTip (binding variable ids)
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell that this layout does not declare that
    // variable; a value of the wrong type throws ClassCastException at the cast.
    if (25 == variableId) {
      setShowKnapsackTip((String) variable);
    }
    else if (17 == variableId) {
      setIsShowGiftTip((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsShowGiftTip(@Nullable Boolean IsShowGiftTip) {
    this.mIsShowGiftTip = IsShowGiftTip;
    synchronized(this) {
      // 0x2 is caught only by the 0x6 mask, so a change to this flag re-applies visibility but
      // leaves the text untouched.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding by the same id that setVariable accepts, so listeners see
    // the change before the rebind runs.
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setShowKnapsackTip(@Nullable String ShowKnapsackTip) {
    this.mShowKnapsackTip = ShowKnapsackTip;
    synchronized(this) {
      // 0x1 is caught only by the 0x5 mask, so a new tip text updates the text alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // a fresh bit for the next pass instead of being wiped out.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String showKnapsackTip = mShowKnapsackTip;
    java.lang.Boolean isShowGiftTip = mIsShowGiftTip;
    int isShowGiftTipViewVISIBLEViewINVISIBLE = 0;

    if ((dirtyFlags & 0x6L) != 0) {

        boolean isShowGiftTipBoolean = false;
        // safeUnbox turns a null Boolean into false, so an unset flag hides the tip rather than
        // throwing.
        isShowGiftTipBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowGiftTip);
        if((dirtyFlags & 0x6L) != 0) {
            if(isShowGiftTipBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if (isShowGiftTipBoolean) {
            isShowGiftTipViewVISIBLEViewINVISIBLE = View.VISIBLE;
        }
        else {
            // INVISIBLE keeps the view's space in the layout, so hiding the tip does not shift its
            // neighbours.
            isShowGiftTipViewVISIBLEViewINVISIBLE = View.INVISIBLE;
        }
    }
    // Example: after setShowKnapsackTip only, the flags are 0x1; 0x1 & 0x5 is non-zero and 0x1 &
    // 0x6 is zero, so only setText runs.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, showKnapsackTip);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView1.setVisibility(isShowGiftTipViewVISIBLEViewINVISIBLE);
    }
  }
  // dirty flag: 0x1 showKnapsackTip, 0x2 isShowGiftTip, 0x4 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
