/*
 * Binds the home screen layout. It finds the root ConstraintLayout and nine child views once, at
 * construction, then keeps a nullable hasPermission Boolean that decides the root's background
 * colour. setHasPermission and invalidateAll set bits in mDirtyFlags under the object lock and
 * then request a rebind. executeBindings later copies and clears those bits; if either relevant
 * bit was set, it picks one of two colour resources and applies it as the root's background
 * drawable.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.ColorIds;
import res.ViewIds;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the array mapBindings fills. Slot 0 is reserved for
     * the root, so the slots run from 1 to 9 and the array size passed below is 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.textureView, 1);
        sViewsWithIds.put(ViewIds.animationView, 2);
        sViewsWithIds.put(ViewIds.iconView, 3);
        sViewsWithIds.put(ViewIds.labelView, 4);
        sViewsWithIds.put(ViewIds.filterView, 5);
        sViewsWithIds.put(ViewIds.stateBarView, 6);
        sViewsWithIds.put(ViewIds.space, 7);
        sViewsWithIds.put(ViewIds.coverImage, 8);
        sViewsWithIds.put(ViewIds.topImage, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled slots. The private
        // constructor then casts each slot to its view type, so a slot holding a different view
        // type fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.star.moki.ui.MatchFilterView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (io.common.widget.StateBarView) bindings[6]
            , (android.view.TextureView) bindings[1]
            , (io.common.widget.roundview.RTextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation, then setRootTag stores this binding on
        // the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies a background even if
        // setHasPermission is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind all" and bit 0x1 means "hasPermission changed".
                // executeBindings tests both together through the mask 0x3.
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
        // Variable id 6 is the only id accepted, and it is routed to setHasPermission. Any other
        // id returns false and changes nothing.
        if (6 == variableId) {
            setHasPermission((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasPermission(@Nullable java.lang.Boolean HasPermission) {
        // The value is stored before the flag is raised, so the rebind that the flag triggers
        // reads the new value.
        this.mHasPermission = HasPermission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id 6, then only requests a rebind. The colour is
        // applied later in executeBindings, not inside this call.
        notifyPropertyChanged(6);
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
            // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasPermission = mHasPermission;
        int hasPermissionBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null hasPermission into false. For example, right after
            // construction the flags are 0x2, 0x2 & 0x3 is non-zero, null unboxes to false, and
            // permissionDeniedBackground is chosen.
            boolean hasPermissionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hasPermission);
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasPermissionUnboxed) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        // the root background colour depends on whether permission is granted
        hasPermissionBackgroundColor = hasPermissionUnboxed
            ? ColorIds.permissionGrantedBackground
            : ColorIds.permissionDeniedBackground;
        // Turns the chosen colour resource id into an actual colour value through the root view.
        hasPermissionBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, hasPermissionBackgroundColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Wraps the colour in a drawable and sets it as the root's background. A pass with
            // neither bit 0x1 nor 0x2 set leaves the background untouched.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(hasPermissionBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
