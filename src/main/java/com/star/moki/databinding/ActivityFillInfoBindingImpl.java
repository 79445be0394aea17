/*
 * Implements the profile-entry binding, which copies the birthday string into the birthday text
 * view. The constructor places the views into a 10-slot array and passes them up. setBirthday and
 * invalidateAll record changes in mDirtyFlags, where 0x1 means birthday changed and 0x2 means full
 * refresh. executeBindings takes and clears those bits under the lock and sets the text whenever
 * either bit is present.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ActivityFillInfoBindingImpl extends ActivityFillInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root. Slot 1, the birthday view, is missing because it carries a binding
     * expression and is found by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.back, 2);
        sViewsWithIds.put(ViewIds.head, 3);
        sViewsWithIds.put(ViewIds.headUploadProgress, 4);
        sViewsWithIds.put(ViewIds.layoutName, 5);
        sViewsWithIds.put(ViewIds.name, 6);
        sViewsWithIds.put(ViewIds.female, 7);
        sViewsWithIds.put(ViewIds.male, 8);
        sViewsWithIds.put(ViewIds.confirm, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFillInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFillInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (io.common.widget.roundview.RTextView) bindings[1]
            , (io.common.widget.roundview.RTextView) bindings[9]
            , (io.common.widget.roundview.RTextView) bindings[7]
            , (io.common.widget.shape.view.ShapedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (io.common.widget.roundview.RFrameLayout) bindings[5]
            , (io.common.widget.roundview.RTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            );
        // Clears the tags used to find the bound views, so only setRootTag's link to this binding
        // remains on the root.
        this.birthday.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which falls inside the 0x3 mask, so the next
                // pass always sets the birthday text.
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
        // Id 2 is the only variable this layout accepts. Any other id returns false, and a value
        // that is not a String throws a ClassCastException.
        if (2 == variableId) {
            setBirthday((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBirthday(@Nullable java.lang.String Birthday) {
        this.mBirthday = Birthday;
        synchronized(this) {
            // Setting the bit before requestRebind ensures the scheduled pass finds the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Reading and clearing under one lock keeps a change made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String birthday = mBirthday;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setBirthday with a date string sets 0x1, 0x1 & 0x3 is nonzero, and the text
            // is updated. A null birthday is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, birthday);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
