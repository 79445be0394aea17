/*
 * Concrete binding for activity_test: mapBindings locates the layout's views once, and the
 * constructor passes them to ActivityTestBinding. The layout has no variables or observed fields,
 * so the dirty flag only records whether a rebind is pending. Construction marks it dirty and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

@SuppressWarnings("unchecked")
public class ActivityTestBindingImpl extends ActivityTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array that mapBindings fills. Slot 0 is reserved for
        // the root view, so numbering starts at 1; ResourceIds.pause, for example, goes to slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.pause, 1);
        sViewsWithIds.put(ResourceIds.get, 2);
        sViewsWithIds.put(ResourceIds.vibration1, 3);
        sViewsWithIds.put(ResourceIds.vibration2, 4);
        sViewsWithIds.put(ResourceIds.vibration3, 5);
        sViewsWithIds.put(ResourceIds.vibration4, 6);
        sViewsWithIds.put(ResourceIds.vibration5, 7);
        sViewsWithIds.put(ResourceIds.vibration6, 8);
        sViewsWithIds.put(ResourceIds.vibration7, 9);
        sViewsWithIds.put(ResourceIds.vibration8, 10);
        sViewsWithIds.put(ResourceIds.vibration9, 11);
        sViewsWithIds.put(ResourceIds.vibration10, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the twelve mapped buttons plus the root in slot 0. It must grow
        // with any new entry in sViewsWithIds, or the new slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. Following
        // the map above, get comes from bindings[2], pause from bindings[1] and vibration10 from
        // bindings[12]. The 0 is the local field count, which matches onFieldChange never reacting
        // to a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root ConstraintLayout after mapping has read it. setRootTag
        // then stores this binding on the root view, so later bind calls for that view can find
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit this binding uses. The field starts at all ones, so
                // hasPendingBindings already reports true before this first runs.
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
            // No expression depends on the flag, so clearing it under the lock is the whole bind
            // pass. After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
