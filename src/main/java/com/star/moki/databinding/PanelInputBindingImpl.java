/*
 * Implements the input panel binding by locating its thirteen views once and handing them to the
 * parent constructor. No bindable values exist, so the dirty flag only records the initial
 * full-refresh request, and executeBindings clears it without touching any view.
 * hasPendingBindings therefore reports true from construction until the first executeBindings.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class PanelInputBindingImpl extends PanelInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array mapBindings fills; slot 0, the root LinearLayout, is not
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.llInput, 1);
        sViewsWithIds.put(ResourceIds.fixRecyclerView, 2);
        sViewsWithIds.put(ResourceIds.recordToggle, 3);
        sViewsWithIds.put(ResourceIds.holdToggle, 4);
        sViewsWithIds.put(ResourceIds.layoutContent, 5);
        sViewsWithIds.put(ResourceIds.content, 6);
        sViewsWithIds.put(ResourceIds.sendToggle, 7);
        sViewsWithIds.put(ResourceIds.flLockMsg, 8);
        sViewsWithIds.put(ResourceIds.emoticonToggle, 9);
        sViewsWithIds.put(ResourceIds.giftToggle, 10);
        sViewsWithIds.put(ResourceIds.videoToggle, 11);
        sViewsWithIds.put(ResourceIds.imageToggle, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PanelInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 and the twelve ids above at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PanelInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so bindings[6], content, comes first;
        // a cast fails with ClassCastException if a view in the layout has another type.
        super(bindingComponent, root, 0
            , (com.expression.emoji.EmojiEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (io.common.widget.roundview.RTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (io.common.widget.shape.view.ShapedLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; executeBindings clears it.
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
        // Returns true for every id and stores nothing, as there is no setter here to forward to.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view property depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
