/*
 * Concrete binding for activity_user_info_v2. A static id-to-slot map tells mapBindings where to
 * store each of the thirty-one named views, and the constructor casts each slot to its widget type
 * and hands it to ActivityUserInfoV2Binding. The root ConstraintLayout is kept separately in
 * mboundView0. No variables or observed fields exist, so the dirty flag only marks a pending
 * rebind: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

@SuppressWarnings("unchecked")
public class ActivityUserInfoV2BindingImpl extends ActivityUserInfoV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root view, so ids start at slot 1 (contentContainer) and end
        // at slot 31 (more).
        sViewsWithIds.put(ResourceIds.contentContainer, 1);
        sViewsWithIds.put(ResourceIds.topBanner, 2);
        sViewsWithIds.put(ResourceIds.head, 3);
        sViewsWithIds.put(ResourceIds.follow, 4);
        sViewsWithIds.put(ResourceIds.like, 5);
        sViewsWithIds.put(ResourceIds.toastView, 6);
        sViewsWithIds.put(ResourceIds.guideStart, 7);
        sViewsWithIds.put(ResourceIds.guideEnd, 8);
        sViewsWithIds.put(ResourceIds.nickname, 9);
        sViewsWithIds.put(ResourceIds.authentication, 10);
        sViewsWithIds.put(ResourceIds.countryOrId, 11);
        sViewsWithIds.put(ResourceIds.country, 12);
        sViewsWithIds.put(ResourceIds.tvUserId, 13);
        sViewsWithIds.put(ResourceIds.genderOrAge, 14);
        sViewsWithIds.put(ResourceIds.followOrFans, 15);
        sViewsWithIds.put(ResourceIds.tvFollowNumber, 16);
        sViewsWithIds.put(ResourceIds.tvFansNumber, 17);
        sViewsWithIds.put(ResourceIds.barrier, 18);
        sViewsWithIds.put(ResourceIds.content, 19);
        sViewsWithIds.put(ResourceIds.btnChat, 20);
        sViewsWithIds.put(ResourceIds.btnVideoCall, 21);
        sViewsWithIds.put(ResourceIds.tvVideoCall, 22);
        sViewsWithIds.put(ResourceIds.coinsMinContainer, 23);
        sViewsWithIds.put(ResourceIds.tvCoins, 24);
        sViewsWithIds.put(ResourceIds.titleContainer, 25);
        sViewsWithIds.put(ResourceIds.stateBar, 26);
        sViewsWithIds.put(ResourceIds.back, 27);
        sViewsWithIds.put(ResourceIds.onlineStatus, 28);
        sViewsWithIds.put(ResourceIds.onlineState, 29);
        sViewsWithIds.put(ResourceIds.onlineText, 30);
        sViewsWithIds.put(ResourceIds.more, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserInfoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots are the thirty-one mapped ids plus the root; adding an id to the map without
        // raising this count would push its slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's parameter order. authentication is the first
        // argument but comes from bindings[10], its number in the map, and back comes from
        // bindings[27]. guideEnd takes slot 8 and guideStart slot 7 because the parameters are
        // alphabetical. Each cast throws ClassCastException if the layout's view at that id has a
        // different type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager2) bindings[19]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (io.common.widget.roundview.RTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (io.common.widget.roundview.RTextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (io.common.widget.roundview.RTextView) bindings[29]
            , (io.common.widget.shape.view.ShapedLinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (io.common.widget.StateBarView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.star.moki.ui.widget.GuideToastView) bindings[6]
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (io.common.widget.roundview.RTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // The root must be a ConstraintLayout; if the layout's root tag changes type, this cast
        // fails at construction.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapping read from the root. setRootTag then records this
        // binding on the root view for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; the initial all-ones value already counts as pending, so
                // the first check before this line also returns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is pending; the lock keeps this read
            // consistent with invalidateAll and executeBindings running on other threads.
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
        // The local field count passed to the superclass is 0, so no observed field exists to
        // report a change and this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass is only resetting the flag to 0
            // under the lock.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
