/*
 * Concrete binding for the unlock video call layout. The public constructor lets mapBindings walk
 * the inflated tree into a 49-slot array, and the private constructor casts those slots into the
 * parent's view fields. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * input changed. Bit 0x1 tracks isHideLoad, 0x2 tracks isCalled and 0x4 forces a full refresh, so
 * the masks 0x5 and 0x6 each cover one variable together with the full refresh.
 */
package com.star.moki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

import com.star.moki.ui.widget.GuideToastView;
import com.star.moki.ui.widget.TextView2;
import com.star.moki.ui.widget.like.LikeButton;

import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedImageView;
import io.common.widget.shape.view.ShapedLinearLayout;
import io.common.widget.shape.view.ShapedView;
import io.library.video.render.opengles.view.VideoView;

public class FragmentUnlockVideoCallBindingImpl extends FragmentUnlockVideoCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included sub-layouts to bind.
        sIncludes = null;
        // Maps resource ids to array slots 4 to 48. Slots 0 to 3 are absent; those are the views
        // whose tags the constructor clears, namely root, the two private views and
        // tvChargedPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.ivCover, 4);
        sViewsWithIds.put(ResourceIds.guideStart, 5);
        sViewsWithIds.put(ResourceIds.guideEnd, 6);
        sViewsWithIds.put(ResourceIds.headGuideEnd, 7);
        sViewsWithIds.put(ResourceIds.guideTop, 8);
        sViewsWithIds.put(ResourceIds.guideBottom, 9);
        sViewsWithIds.put(ResourceIds.videoView, 10);
        sViewsWithIds.put(ResourceIds.messages, 11);
        sViewsWithIds.put(ResourceIds.localPreview, 12);
        sViewsWithIds.put(ResourceIds.countDownTimeContainer, 13);
        sViewsWithIds.put(ResourceIds.countDownTimeContainerFake, 14);
        sViewsWithIds.put(ResourceIds.countDownTimeImageFake, 15);
        sViewsWithIds.put(ResourceIds.freeCallCountDownTimeFakeContainer, 16);
        sViewsWithIds.put(ResourceIds.freeCallCountDownTimeFake01, 17);
        sViewsWithIds.put(ResourceIds.freeCallCountDownTimeFake02, 18);
        sViewsWithIds.put(ResourceIds.countDownTimeFreeLeftFake, 19);
        sViewsWithIds.put(ResourceIds.countDownTimeContainerMatch, 20);
        sViewsWithIds.put(ResourceIds.countDownTimeImageMatch, 21);
        sViewsWithIds.put(ResourceIds.freeCallCountDownTimeContainer, 22);
        sViewsWithIds.put(ResourceIds.freeCallCountDownTimeMatch, 23);
        sViewsWithIds.put(ResourceIds.countDownTimeFreeLeftMatch, 24);
        sViewsWithIds.put(ResourceIds.countDownTimeFreeOkMatch, 25);
        sViewsWithIds.put(ResourceIds.translate, 26);
        sViewsWithIds.put(ResourceIds.sendContainer, 27);
        sViewsWithIds.put(ResourceIds.recordVoice, 28);
        sViewsWithIds.put(ResourceIds.send, 29);
        sViewsWithIds.put(ResourceIds.sayHi, 30);
        sViewsWithIds.put(ResourceIds.gift, 31);
        sViewsWithIds.put(ResourceIds.exit, 32);
        sViewsWithIds.put(ResourceIds.toastText, 33);
        sViewsWithIds.put(ResourceIds.guideMessageRecyclerView, 34);
        sViewsWithIds.put(ResourceIds.head, 35);
        sViewsWithIds.put(ResourceIds.nickname, 36);
        sViewsWithIds.put(ResourceIds.follow, 37);
        sViewsWithIds.put(ResourceIds.report, 38);
        sViewsWithIds.put(ResourceIds.switchCamera, 39);
        sViewsWithIds.put(ResourceIds.ivCleanMode, 40);
        sViewsWithIds.put(ResourceIds.localVideoContainer, 41);
        sViewsWithIds.put(ResourceIds.progress, 42);
        sViewsWithIds.put(ResourceIds.restoreCameraContainer, 43);
        sViewsWithIds.put(ResourceIds.closeCamera, 44);
        sViewsWithIds.put(ResourceIds.time, 45);
        sViewsWithIds.put(ResourceIds.charge, 46);
        sViewsWithIds.put(ResourceIds.tvCoins, 47);
        sViewsWithIds.put(ResourceIds.maskBackground, 48);
    }
    /**
     * A view with no public field whose visibility follows isHideLoad.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * A view with no public field whose visibility follows isCalled, set together with
     * tvChargedPrice.
     */
    @NonNull
    private final AppCompatTextView mboundView2;

    public FragmentUnlockVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is one more than the highest slot (48). It must grow if a slot is added to the map or
        // a tagged view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot that the static map assigned to that view; for example, charge
     * reads slot 46, the value stored for ResourceIds.charge. The field count is 0 because nothing
     * observable is watched, which matches onFieldChange returning false.
     */
    private FragmentUnlockVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapedLinearLayout) bindings[46]
            , (AppCompatImageView) bindings[44]
            , (FrameLayout) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[20]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[25]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[32]
            , (LikeButton) bindings[37]
            , (LinearLayout) bindings[22]
            , (RTextView) bindings[17]
            , (RTextView) bindings[18]
            , (FrameLayout) bindings[16]
            , (TextView2) bindings[23]
            , (AppCompatImageView) bindings[31]
            , (Guideline) bindings[9]
            , (Guideline) bindings[6]
            , (RecyclerView) bindings[34]
            , (Guideline) bindings[5]
            , (Guideline) bindings[8]
            , (ShapedImageView) bindings[35]
            , (Guideline) bindings[7]
            , (AppCompatImageView) bindings[40]
            , (AppCompatImageView) bindings[4]
            , (Group) bindings[12]
            , (FrameLayout) bindings[41]
            , (View) bindings[48]
            , (RecyclerView) bindings[11]
            , (AppCompatTextView) bindings[36]
            , (ShapedView) bindings[42]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[38]
            , (ShapedLinearLayout) bindings[43]
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[30]
            , (AppCompatImageView) bindings[29]
            , (FrameLayout) bindings[27]
            , (AppCompatImageView) bindings[39]
            , (TextView) bindings[45]
            , (GuideToastView) bindings[33]
            , (RTextView) bindings[26]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[47]
            , (VideoView) bindings[10]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the lookup tag that mapBindings used to find this view, once the view is held in
        // a field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.tvChargedPrice.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules a first pass so the initial values are applied: with both variables null,
        // mboundView1 is VISIBLE, and mboundView2 and tvChargedPrice are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already falls inside both masks 0x5
                // and 0x6 and so refreshes every view.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run later instead of binding during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. That includes the all-ones initial value, although the
            // constructor replaces it with 0x4 before returning.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 2 match the ids passed to notifyPropertyChanged by the two setters. Any other
        // id returns false so the caller knows it was not handled, and a value that is not a
        // Boolean throws ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setIsHideLoad((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setIsCalled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHideLoad(@Nullable java.lang.Boolean IsHideLoad) {
        // The value is stored before the dirty bit is set, so a pass triggered by that bit reads
        // the new value.
        this.mIsHideLoad = IsHideLoad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the change before the view update is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsCalled(@Nullable java.lang.Boolean IsCalled) {
        this.mIsCalled = IsCalled;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0x6, so this change affects only mboundView2 and
            // tvChargedPrice.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so nothing outside the two
        // setters triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a setter running during
            // this pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHideLoad = mIsHideLoad;
        java.lang.Boolean isCalled = mIsCalled;
        boolean isHideLoadJavaLangBooleanUnboxDoExecute3 = false;
        boolean isCalledJavaLangBooleanUnboxDoExecute6 = false;
        int progressState = 0;
        int progressState1 = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // read isHideLoad
                isHideLoadJavaLangBooleanUnboxDoExecute3 = androidx.databinding.ViewDataBinding.safeUnbox(isHideLoad);
            if((dirtyFlags & 0x5L) != 0) {
                if(isHideLoadJavaLangBooleanUnboxDoExecute3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isHideLoad ? View.GONE : View.VISIBLE
                progressState = ((isHideLoadJavaLangBooleanUnboxDoExecute3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read isCalled
                isCalledJavaLangBooleanUnboxDoExecute6 = androidx.databinding.ViewDataBinding.safeUnbox(isCalled);
            if((dirtyFlags & 0x6L) != 0) {
                if(isCalledJavaLangBooleanUnboxDoExecute6) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read isCalled ? View.VISIBLE : View.GONE
                progressState1 = ((isCalledJavaLangBooleanUnboxDoExecute6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: after setIsHideLoad(true) the flags are 0x1. Since 0x1 & 0x5 is nonzero and 0x1
        // & 0x6 is zero, only mboundView1 is updated, to GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView1.setVisibility(progressState);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Both views always take the same visibility, the one derived from isCalled.
                this.mboundView2.setVisibility(progressState1);
                this.tvChargedPrice.setVisibility(progressState1);
        }
    }
    /**
     * The all-ones starting value counts as pending until the constructor's invalidateAll sets it
     * to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
