/*
 * Implements the call-screen binding. A static table maps 40 view ids to slots 2 to 41,
 * mapBindings fills a 42-entry array from the root, and the constructor casts each slot to its
 * field. One value drives the views: setIsLoadFirstFrame stores the Boolean, sets dirty bit 0x1
 * and asks for a rebind. executeBindings later copies and clears the flags, then shows or hides
 * the ProgressBar held in slot 1. invalidateAll uses bit 0x2, so a forced pass and a flag change
 * both fall under the mask 0x3 that gates the visibility update.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ResourceIds;

public class FragmentSelriToBindingImpl  extends FragmentSelriToBinding     {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no id entry here. The root ConstraintLayout and the ProgressBar still
        // reach those slots through mapBindings and are read back in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.guideStart, 2);
        sViewsWithIds.put(ResourceIds.guideEnd, 3);
        sViewsWithIds.put(ResourceIds.headGuideEnd, 4);
        sViewsWithIds.put(ResourceIds.guideTop, 5);
        sViewsWithIds.put(ResourceIds.guideBottom, 6);
        sViewsWithIds.put(ResourceIds.videoContainer, 7);
        sViewsWithIds.put(ResourceIds.remoteContainer, 8);
        sViewsWithIds.put(ResourceIds.localPreview, 9);
        sViewsWithIds.put(ResourceIds.messages, 10);
        sViewsWithIds.put(ResourceIds.countDownTimeContainer, 11);
        sViewsWithIds.put(ResourceIds.countDownTimeContainerFollow, 12);
        sViewsWithIds.put(ResourceIds.countDownTimeImage, 13);
        sViewsWithIds.put(ResourceIds.freeCallCountDownTimeContainer, 14);
        sViewsWithIds.put(ResourceIds.freeCallCountDownTime, 15);
        sViewsWithIds.put(ResourceIds.countDownTimeFreeLeft, 16);
        sViewsWithIds.put(ResourceIds.countDownTimeFreeOk, 17);
        sViewsWithIds.put(ResourceIds.translate, 18);
        sViewsWithIds.put(ResourceIds.sendContainer, 19);
        sViewsWithIds.put(ResourceIds.recordVoice, 20);
        sViewsWithIds.put(ResourceIds.send, 21);
        sViewsWithIds.put(ResourceIds.sayHi, 22);
        sViewsWithIds.put(ResourceIds.gift, 23);
        sViewsWithIds.put(ResourceIds.exit, 24);
        sViewsWithIds.put(ResourceIds.toastText, 25);
        sViewsWithIds.put(ResourceIds.guideMessageRecyclerView, 26);
        sViewsWithIds.put(ResourceIds.head, 27);
        sViewsWithIds.put(ResourceIds.nickname, 28);
        sViewsWithIds.put(ResourceIds.follow, 29);
        sViewsWithIds.put(ResourceIds.report, 30);
        sViewsWithIds.put(ResourceIds.switchCamera, 31);
        sViewsWithIds.put(ResourceIds.ivCleanMode, 32);
        sViewsWithIds.put(ResourceIds.localVideoContainer, 33);
        sViewsWithIds.put(ResourceIds.progress, 34);
        sViewsWithIds.put(ResourceIds.restoreCameraContainer, 35);
        sViewsWithIds.put(ResourceIds.closeCamera, 36);
        sViewsWithIds.put(ResourceIds.time, 37);
        sViewsWithIds.put(ResourceIds.charge, 38);
        sViewsWithIds.put(ResourceIds.tvCoins, 39);
        sViewsWithIds.put(ResourceIds.guideGiftView, 40);
        sViewsWithIds.put(ResourceIds.maskBackground, 41);
    }
    /**
     * The root is kept in its own field because the superclass constructor takes no parameter for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ProgressBar is the only view whose state executeBindings changes.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentSelriToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 42 is one more than the highest slot, 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentSelriToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (io.common.widget.shape.view.ShapedLinearLayout) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (com.star.moki.ui.widget.like.LikeButton) bindings[29]
                , (com.star.moki.ui.widget.TextView2) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (com.star.moki.ui.widget.GuideTextView) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (io.common.widget.shape.view.ShapedImageView) bindings[27]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (android.widget.FrameLayout) bindings[33]
                , (android.view.View) bindings[41]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (io.common.widget.shape.view.ShapedView) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (io.common.widget.shape.view.ShapedLinearLayout) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (android.widget.FrameLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (android.widget.TextView) bindings[37]
                , (com.star.moki.ui.widget.GuideToastView) bindings[25]
                , (io.common.widget.roundview.RTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (android.widget.FrameLayout) bindings[7]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapBindings has placed these two views, their tags are cleared; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the ProgressBar's visibility is set even if
        // setIsLoadFirstFrame is never called. With a null flag, it stays VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so the next pass applies visibility even when the
                // flag has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example right after construction or after a setter
            // call that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id the setter passes to notifyPropertyChanged. Any other id is refused
        // with false, and a value that is not a Boolean fails the cast with ClassCastException.
        if (5 == variableId) {
            setIsLoadFirstFrame((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setIsLoadFirstFrame(@Nullable Boolean IsLoadFirstFrame) {
        this.mIsLoadFirstFrame = IsLoadFirstFrame;
        synchronized(this) {
            // Set under the same lock executeBindings uses to copy flags, so a change is either
            // seen by the current pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that property 5 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        // The rebind runs later rather than inline, so several setter calls before it can end up
        // in one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so a setter call after this
            // point sets a fresh bit and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLoadFirstFrame = mIsLoadFirstFrame;
        // The default 0 equals View.VISIBLE, but it is only applied when the mask test passes, and
        // that same test assigns the real value.
        int isLoadFirstFrameViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    boolean isLoadFirstFrame_boolean = false;
                    // safeUnbox turns null into false, so a flag that was never set keeps the
                    // indicator visible.
                    isLoadFirstFrame_boolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoadFirstFrame);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isLoadFirstFrame_boolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // hide the loading indicator once the first frame is loaded
                    isLoadFirstFrameViewGONE = ((isLoadFirstFrame_boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after setIsLoadFirstFrame(true), the flags are 0x1, and 0x1 & 0x3 is nonzero,
        // so the ProgressBar gets GONE. After only invalidateAll with a null flag, they are 0x2,
        // and it gets VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(isLoadFirstFrameViewGONE);
        }
    }
}
