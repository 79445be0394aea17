/*
 * Fills the thirty-one view fields of FragmentMeBinding from an inflated fragmentMe tree. The
 * layout has no binding expressions, so this class only wires views and tracks whether a rebind is
 * pending. The public constructor has mapBindings place each id'd view into a 32-slot array using
 * the static id table. The private constructor casts those slots to their view types and passes
 * them on. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on
 * this: the first sets it and schedules a rebind, the second reports it, and the third clears it.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow table order, from stateBar at 1 to stateView at 31, and slot 0 is the
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.stateBar, 1);
        sViewsWithIds.put(ResourceIds.me, 2);
        sViewsWithIds.put(ResourceIds.setting, 3);
        sViewsWithIds.put(ResourceIds.feedback, 4);
        sViewsWithIds.put(ResourceIds.avatarFL, 5);
        sViewsWithIds.put(ResourceIds.avatar, 6);
        sViewsWithIds.put(ResourceIds.name, 7);
        sViewsWithIds.put(ResourceIds.vipIV, 8);
        sViewsWithIds.put(ResourceIds.idText, 9);
        sViewsWithIds.put(ResourceIds.copyIV, 10);
        sViewsWithIds.put(ResourceIds.fansCL, 11);
        sViewsWithIds.put(ResourceIds.fansText, 12);
        sViewsWithIds.put(ResourceIds.fansTV, 13);
        sViewsWithIds.put(ResourceIds.followCL, 14);
        sViewsWithIds.put(ResourceIds.followText, 15);
        sViewsWithIds.put(ResourceIds.followTV, 16);
        sViewsWithIds.put(ResourceIds.followDot, 17);
        sViewsWithIds.put(ResourceIds.checkInFL, 18);
        sViewsWithIds.put(ResourceIds.likeFL, 19);
        sViewsWithIds.put(ResourceIds.likeText, 20);
        sViewsWithIds.put(ResourceIds.coinFL, 21);
        sViewsWithIds.put(ResourceIds.accountText, 22);
        sViewsWithIds.put(ResourceIds.coinTV, 23);
        sViewsWithIds.put(ResourceIds.coinsText, 24);
        sViewsWithIds.put(ResourceIds.vipFL, 25);
        sViewsWithIds.put(ResourceIds.ivVipBackground, 26);
        sViewsWithIds.put(ResourceIds.meVipIcon, 27);
        sViewsWithIds.put(ResourceIds.guideCenter, 28);
        sViewsWithIds.put(ResourceIds.tvVipGetCoins, 29);
        sViewsWithIds.put(ResourceIds.albumList, 30);
        sViewsWithIds.put(ResourceIds.stateView, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 must be at least one more than the highest slot in sViewsWithIds, which
        // is 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched to parameters in superclass order, not slot order. For example,
        // accountText from slot 22 goes first and vipIV from slot 8 goes last. A mismatched slot
        // either throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (io.common.widget.shape.view.ShapedImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (io.common.widget.shape.view.ShapedConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (io.common.widget.shape.view.ShapedConstraintLayout) bindings[14]
            , (io.common.widget.shape.view.ShapedView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (io.common.widget.StateBarView) bindings[1]
            , (io.common.widget.state.StateView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root ConstraintLayout is kept as mboundView0. Its tag, used while mapping, is
        // cleared before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flag to all ones by this point. This call
        // overwrites it with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because no variables or observables are tracked.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given a local field count
        // of 0, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the flag. After
            // that, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
