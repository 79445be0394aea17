/*
 * Resolves the views of the video call layout into the typed fields of FragmentVideoCallBinding
 * and keeps the binding's dirty state. A static table gives each view id a slot in the array that
 * mapBindings fills, leaving slot 0 for the root ConstraintLayout. The private constructor then
 * casts each slot to its field. The layout has no variables or observed fields, so the rebind
 * cycle only moves one dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ResourceIds;

public class FragmentVideoCallBindingImpl extends FragmentVideoCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 go to the views with ids. With the root in slot 0, that is why mapBindings
        // is asked for 15 entries, and a view id added here needs that count raised.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.guideStart, 1);
        sViewsWithIds.put(ResourceIds.guideEnd, 2);
        sViewsWithIds.put(ResourceIds.guideTop, 3);
        sViewsWithIds.put(ResourceIds.guideBottom, 4);
        sViewsWithIds.put(ResourceIds.image, 5);
        sViewsWithIds.put(ResourceIds.avatar, 6);
        sViewsWithIds.put(ResourceIds.follow, 7);
        sViewsWithIds.put(ResourceIds.name, 8);
        sViewsWithIds.put(ResourceIds.countryOrGender, 9);
        sViewsWithIds.put(ResourceIds.country, 10);
        sViewsWithIds.put(ResourceIds.playerCoinContainer, 11);
        sViewsWithIds.put(ResourceIds.tvPlayerCoins, 12);
        sViewsWithIds.put(ResourceIds.tip, 13);
        sViewsWithIds.put(ResourceIds.refuse, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. The first argument, avatar, is bindings[6] because
        // ResourceIds.avatar was put at 6, and guideBottom is bindings[4]. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (io.common.widget.shape.view.ShapedImageView) bindings[6]
            , (io.common.widget.roundview.RTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried while it was mapped. setRootTag then stores this binding
        // on the root view, so the binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags, which executeBindings resets under the same
                // monitor.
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
        // Reports any variable id as set without storing anything, since executeBindings reads no
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views. Clearing the flags makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
