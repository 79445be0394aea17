/*
 * Generated binding for the recommend fragment layout. It maps the inflated tree into 14 slots,
 * casts them into the base class's view fields, keeps the root ConstraintLayout for itself and
 * marks the binding dirty. The isDisturb variable can be set through setVariable or setIsDisturb,
 * but it drives no view, so executeBindings only clears the dirty flags.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.content, 1);
        sViewsWithIds.put(ResourceIds.state, 2);
        sViewsWithIds.put(ResourceIds.stateBar, 3);
        sViewsWithIds.put(ResourceIds.header, 4);
        sViewsWithIds.put(ResourceIds.coins, 5);
        sViewsWithIds.put(ResourceIds.vip, 6);
        sViewsWithIds.put(ResourceIds.indicator, 7);
        sViewsWithIds.put(ResourceIds.topBarrier, 8);
        sViewsWithIds.put(ResourceIds.firstRecharge, 9);
        sViewsWithIds.put(ResourceIds.lottie, 10);
        sViewsWithIds.put(ResourceIds.clFree, 11);
        sViewsWithIds.put(ResourceIds.ivImage, 12);
        // The IDs take slots 1 to 13 and the root takes slot 0, giving the 14 passed to
        // mapBindings. Adding an ID here means raising that count and adding its cast.
        sViewsWithIds.put(ResourceIds.tvFreeCount, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered by the base constructor's parameters, so slot 11 (clFree) comes
        // first and slot 1 (content) comes third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.star.moki.ui.widget.HomeFirstRechargeView) bindings[9]
            , (android.widget.Space) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (io.common.widget.state.StateView) bindings[2]
            , (io.common.widget.StateBarView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // The root is slot 0 and is held here because the base class keeps no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets bit 0x2 rather than 0x1, and any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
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
        // 3 is the binding variable id of isDisturb
        if (3 == variableId) {
            setIsDisturb((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDisturb(@Nullable java.lang.Boolean IsDisturb) {
        // This only stores the value: it sets no dirty bit and requests no rebind.
        this.mIsDisturb = IsDisturb;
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
