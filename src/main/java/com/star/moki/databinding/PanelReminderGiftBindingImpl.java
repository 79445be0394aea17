/*
 * Concrete binding for panel_reminder_gift with no bound variables or expressions. The constructor
 * uses mapBindings to collect the root and the id'd views into an array and hands them to the base
 * constructor. It then marks the binding dirty, which requests a rebind. Because nothing is bound,
 * executeBindings only clears the dirty flag, and hasPendingBindings reports whether that flag is
 * still set. Reads and writes of mDirtyFlags are synchronized on the instance.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.common.widget.shape.view.ShapedLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import resources.ViewIds;

public class PanelReminderGiftBindingImpl extends PanelReminderGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: banner to slot 1 and indicator to
        // slot 2. Slot 0 is left for the root, which the base constructor receives as rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.banner, 1);
        sViewsWithIds.put(ViewIds.indicator, 2);
    }

    public PanelReminderGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root plus the two id'd views. The private constructor
        // below reads these slots by index, so the two must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PanelReminderGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
            , (MagicIndicator) bindings[2]
            , (ShapedLinearLayout) bindings[0]
            );
        // The root's tag is cleared after the views are mapped. setRootTag then links this binding
        // to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the lock so that hasPendingBindings returns true until
                // executeBindings runs. requestRebind is called outside the lock.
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
            // There are no variables, so every id is accepted and ignored, and the method always
            // returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
