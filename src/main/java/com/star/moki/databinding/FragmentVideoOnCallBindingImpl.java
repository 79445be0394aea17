/*
 * Binds the video-call fragment layout: a ConstraintLayout root and 33 child views located by
 * resource id. The static table gives each id a slot. The public constructor has mapBindings fill
 * a 34-entry array in one walk of the view tree, and the private constructor casts each slot into
 * the typed fields of FragmentVideoOnCallBinding. setVariable stores nothing and no field is
 * observed, so the dirty flag only records whether a rebind is pending, and executeBindings clears
 * it without touching any view.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class FragmentVideoOnCallBindingImpl extends FragmentVideoOnCallBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its index in the bindings array. Slots run 1 to 33, and slot 0 is
        // left for the root, which the constructor reads separately. Renumbering an entry here
        // means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.firstGuideline, 1);
        sViewsWithIds.put(ResourceIds.secondGuideline, 2);
        sViewsWithIds.put(ResourceIds.thirdGuideline, 3);
        sViewsWithIds.put(ResourceIds.fourthGuideline, 4);
        sViewsWithIds.put(ResourceIds.fifthGuideline, 5);
        sViewsWithIds.put(ResourceIds.firstFrame, 6);
        sViewsWithIds.put(ResourceIds.secondFrame, 7);
        sViewsWithIds.put(ResourceIds.group, 8);
        sViewsWithIds.put(ResourceIds.firstList, 9);
        sViewsWithIds.put(ResourceIds.roundTextView, 10);
        sViewsWithIds.put(ResourceIds.thirdFrame, 11);
        sViewsWithIds.put(ResourceIds.firstImage, 12);
        sViewsWithIds.put(ResourceIds.secondImage, 13);
        sViewsWithIds.put(ResourceIds.thirdImage, 14);
        sViewsWithIds.put(ResourceIds.fourthImage, 15);
        sViewsWithIds.put(ResourceIds.fifthImage, 16);
        sViewsWithIds.put(ResourceIds.progressBar, 17);
        sViewsWithIds.put(ResourceIds.guideToast, 18);
        sViewsWithIds.put(ResourceIds.secondList, 19);
        sViewsWithIds.put(ResourceIds.shapedImage, 20);
        sViewsWithIds.put(ResourceIds.firstText, 21);
        sViewsWithIds.put(ResourceIds.likeButton, 22);
        sViewsWithIds.put(ResourceIds.sixthImage, 23);
        sViewsWithIds.put(ResourceIds.seventhImage, 24);
        sViewsWithIds.put(ResourceIds.eighthImage, 25);
        sViewsWithIds.put(ResourceIds.fourthFrame, 26);
        sViewsWithIds.put(ResourceIds.shapedView, 27);
        sViewsWithIds.put(ResourceIds.firstShapedLayout, 28);
        sViewsWithIds.put(ResourceIds.ninthImage, 29);
        sViewsWithIds.put(ResourceIds.secondText, 30);
        sViewsWithIds.put(ResourceIds.secondShapedLayout, 31);
        sViewsWithIds.put(ResourceIds.thirdText, 32);
        sViewsWithIds.put(ResourceIds.guideText, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoOnCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: 33 mapped ids plus the root in slot 0. An id that is in the table
        // but absent from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentVideoOnCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // must match the view's real class in the layout, or construction fails with
        // ClassCastException. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (io.common.widget.shape.view.ShapedLinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.star.moki.ui.widget.like.LikeButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.star.moki.ui.widget.GuideTextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (io.common.widget.shape.view.ShapedImageView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (io.common.widget.shape.view.ShapedView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (io.common.widget.shape.view.ShapedLinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (com.star.moki.ui.widget.GuideToastView) bindings[18]
            , (io.common.widget.roundview.RTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once the root has been read into slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field starts with every bit set, this line narrows it to 1, and
                // executeBindings resets it to 0. The same lock guards all three of these writes
                // and reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view is updated in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
