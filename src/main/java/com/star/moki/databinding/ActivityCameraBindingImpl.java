/*
 * Connects an existing camera view tree to the parent binding's fields. mapBindings walks the tree
 * into a nine-slot array, placing the root ConstraintLayout at slot 0 and the eight views
 * registered by id at slots 1 to 8. The private constructor casts each slot to the expected type
 * and hands it over. There are no includes or observed fields, so the dirty-flag methods only
 * record and clear the request for a rebind.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.captureLayer, 1);
        sViewsWithIds.put(ViewIds.viewFinder, 2);
        sViewsWithIds.put(ViewIds.cameraSwitch, 3);
        sViewsWithIds.put(ViewIds.cameraCapture, 4);
        sViewsWithIds.put(ViewIds.previewLayer, 5);
        sViewsWithIds.put(ViewIds.imagePreview, 6);
        sViewsWithIds.put(ViewIds.cancel, 7);
        sViewsWithIds.put(ViewIds.submit, 8);
    }

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover the highest index in sViewsWithIds, which is 8 for submit, plus
        // the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: cameraCapture comes
        // from slot 4 and cameraContainer from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[2]
            );
        this.cameraContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until executeBindings
                // resets the word to 0.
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
        switch (localFieldId) {
        }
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
