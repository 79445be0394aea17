/*
 * Builds the concrete binding for customer_service_panel_input by mapping the inflated tree into a
 * five-slot array and handing the four child views to the parent constructor. Because the layout
 * has no variables or expressions, bookkeeping is limited to a dirty flag. The constructor sets
 * one pending bit through invalidateAll, which asks for a rebind. executeBindings then only clears
 * that bit, and hasPendingBindings reports whether the flag is still set.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class CustomerServicePanelInputBindingImpl extends CustomerServicePanelInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to the array slot that mapBindings fills, while slot 0 holds the
        // root; send_toggle, for example, lands in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.image_toggle, 1);
        sViewsWithIds.put(ResourceIds.layout_content, 2);
        sViewsWithIds.put(ResourceIds.content, 3);
        sViewsWithIds.put(ResourceIds.send_toggle, 4);
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public CustomerServicePanelInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomerServicePanelInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order, so
        // content comes from slot 3 and imageToggle from slot 1. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.expression.emoji.EmojiEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (io.common.widget.shape.view.ShapedLinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // view so the library can find it again from that view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing in the layout needs more than one pending
                // state. requestRebind schedules executeBindings, which clears the bit again.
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
            // No view values are written; executing only resets the flag, so hasPendingBindings
            // returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
