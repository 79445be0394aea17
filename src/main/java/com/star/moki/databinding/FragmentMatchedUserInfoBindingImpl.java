/*
 * Binds the matched-user info layout to the view fields of FragmentMatchedUserInfoBinding. The
 * layout has no binding expressions. A static table gives each view id a slot. The public
 * constructor has mapBindings walk the root and fill a 14-slot array, and the private constructor
 * passes those slots to the superclass in its parameter order. The only state is mDirtyFlags, read
 * and written under a lock on this. invalidateAll sets it and requests a rebind, and
 * executeBindings just clears it.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class FragmentMatchedUserInfoBindingImpl extends FragmentMatchedUserInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root view, so ids start at 1. The thirteen ids plus the root give the array
     * size of 14 used in the public constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.avatarBorder, 1);
        sViewsWithIds.put(ResourceIds.background, 2);
        sViewsWithIds.put(ResourceIds.avatar, 3);
        sViewsWithIds.put(ResourceIds.nickname, 4);
        sViewsWithIds.put(ResourceIds.ageText, 5);
        sViewsWithIds.put(ResourceIds.arrowIcon, 6);
        sViewsWithIds.put(ResourceIds.cityText, 7);
        sViewsWithIds.put(ResourceIds.albumList, 8);
        sViewsWithIds.put(ResourceIds.onlineText, 9);
        sViewsWithIds.put(ResourceIds.bottomLayout, 10);
        sViewsWithIds.put(ResourceIds.loading, 11);
        sViewsWithIds.put(ResourceIds.aboutText, 12);
        sViewsWithIds.put(ResourceIds.nameText, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMatchedUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMatchedUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, aboutText
        // in slot 12 goes first, and avatar in slot 3 goes fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (io.common.widget.shape.view.ShapedImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag, used while mapping, is cleared first, and then setRootTag links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and executeBindings resets it to 0.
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
