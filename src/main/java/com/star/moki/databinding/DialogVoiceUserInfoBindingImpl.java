/*
 * Maps the four flags of the user info dialog onto view visibilities. Each setter sets its own bit
 * in mDirtyFlags (isVip 0x1, isLinkedMic 0x2, isManager 0x4, isSelf 0x8), invalidateAll sets 0x10,
 * and requestRebind then schedules executeBindings. That pass takes and clears the bits, works out
 * again only the expressions whose inputs are dirty, and applies visibilities only to the views
 * those expressions feed. Higher bits set on the local copy during the pass record which branch of
 * a conditional was taken.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zc.ViewIds;

public class DialogVoiceUserInfoBindingImpl extends DialogVoiceUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id go to slots 8 to 18. Slots 0 to 7 hold the root, the VIP image and the
        // views with expressions, and these are not looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tvNickName, 8);
        sViewsWithIds.put(ViewIds.llBasicMsg, 9);
        sViewsWithIds.put(ViewIds.ivCountry, 10);
        sViewsWithIds.put(ViewIds.tvCountry, 11);
        sViewsWithIds.put(ViewIds.llGender, 12);
        sViewsWithIds.put(ViewIds.ivGender, 13);
        sViewsWithIds.put(ViewIds.tvAge, 14);
        sViewsWithIds.put(ViewIds.btnMuteMic, 15);
        sViewsWithIds.put(ViewIds.line2, 16);
        sViewsWithIds.put(ViewIds.flAvatar, 17);
        sViewsWithIds.put(ViewIds.ivAvatar, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed image shown only when isVip is true; it has no public field, so only this binding
     * updates it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public DialogVoiceUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogVoiceUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter list, not the slot numbers: for
        // example, btnMuteMic comes from slot 15, and tvNickName, the last argument, comes from
        // slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (io.common.widget.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Only the views that carry expressions have their tags cleared; the root receives this
        // binding as its tag just after.
        this.btnGiveGifts.setTag(null);
        this.btnInviteCall.setTag(null);
        this.btnKickOut.setTag(null);
        this.btnMessage.setTag(null);
        this.btnMore.setTag(null);
        this.line1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all bit 0x10 makes the first pass set every visibility from the
                // null-as-false flags. Gift, message and more end up visible, while kick out,
                // line1, invite call and the VIP image end up gone.
                mDirtyFlags = 0x10L;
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
        // binding ids: 20 isVip, 13 isLinkedMic, 15 isManager, 16 isSelf
        if (20 == variableId) {
            setIsVip((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setIsLinkedMic((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setIsManager((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setIsSelf((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLinkedMic(@Nullable java.lang.Boolean IsLinkedMic) {
        this.mIsLinkedMic = IsLinkedMic;
        synchronized(this) {
            // 0x2 appears only in the mask 0x1e, so a change here reruns the manager, self and mic
            // chain that ends at btnInviteCall.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsManager(@Nullable java.lang.Boolean IsManager) {
        this.mIsManager = IsManager;
        synchronized(this) {
            // 0x4 is in the masks 0x1e and 0x1c, so a change here updates btnInviteCall as well as
            // btnKickOut and line1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsSelf(@Nullable java.lang.Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            // 0x8 is in 0x18, 0x1c and 0x1e, so isSelf reaches the gift, message and more buttons
            // and both manager-only actions.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsVip(@Nullable java.lang.Boolean IsVip) {
        this.mIsVip = IsVip;
        synchronized(this) {
            // 0x1 is only in the mask 0x11, so isVip affects nothing but mboundView1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // The bits are taken and cleared under the lock, so a setter running mid-pass leaves
            // new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVip = mIsVip;
        java.lang.Boolean isLinkedMic = mIsLinkedMic;
        java.lang.Boolean isManager = mIsManager;
        java.lang.Boolean isSelf = mIsSelf;
        int androidxDatabindingViewDataBindingSafeUnboxIsVipViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsManager = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelfViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsManagerIsSelf = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsManagerIsLinkedMic = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVip = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelf = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelf1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsManagerViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLinkedMic = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsManagerViewVISIBLEViewGONE1 = 0;

        // 0x11 is isVip plus the all bit, so a full invalidate works out the VIP image again even
        // when setIsVip never ran.
        if ((dirtyFlags & 0x11L) != 0) {



                if (isVip != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isVip)
                    androidxDatabindingViewDataBindingSafeUnboxIsVip = androidx.databinding.ViewDataBinding.safeUnbox(isVip);
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsVip) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isVip) ? android.view.View.VISIBLE : android.view.View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsVipViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isManager is unboxed whenever the mic, manager or self bit is dirty, because both
        // manager-only buttons depend on it. 0x1000 records that it was true in this pass.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (isManager != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isManager)
                    androidxDatabindingViewDataBindingSafeUnboxIsManager = androidx.databinding.ViewDataBinding.safeUnbox(isManager);
                }
            if((dirtyFlags & 0x1eL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsManager) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // safeUnbox gives false for a null isSelf, so a missing value leaves the gift, message and
        // more buttons visible.
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelf)
                androidxDatabindingViewDataBindingSafeUnboxIsSelf = androidx.databinding.ViewDataBinding.safeUnbox(isSelf);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelf) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelf) ? android.view.View.GONE : android.view.View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsSelfViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // isSelf is read a second time only when isManager was true in this pass. Otherwise
        // isSelf1 stays false, and the condition below ignores it because it checks isManager
        // first.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelf), only needed when isManager is true
                androidxDatabindingViewDataBindingSafeUnboxIsSelf1 = androidx.databinding.ViewDataBinding.safeUnbox(isSelf);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelf1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isManager) ? androidx.databinding.ViewDataBinding.safeUnbox(isSelf) == false : false
                androidxDatabindingViewDataBindingSafeUnboxIsManagerIsSelf = androidxDatabindingViewDataBindingSafeUnboxIsManager ? androidxDatabindingViewDataBindingSafeUnboxIsSelf1 == false : false;
            if((dirtyFlags & 0x1eL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsManagerIsSelf) {
                        // 0x40 records that a manager is viewing another user; it is the only gate
                        // for reading isLinkedMic below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsManagerIsSelf) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // kick out is shown to managers looking at another user
                androidxDatabindingViewDataBindingSafeUnboxIsManagerViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxIsManagerIsSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isLinkedMic is read only when 0x40 was set in this pass. Otherwise it stays false and
        // the condition below never looks at it.
        if ((dirtyFlags & 0x40L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLinkedMic)
                androidxDatabindingViewDataBindingSafeUnboxIsLinkedMic = androidx.databinding.ViewDataBinding.safeUnbox(isLinkedMic);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // invite call is shown to managers looking at another user who is not on the mic
                androidxDatabindingViewDataBindingSafeUnboxIsManagerIsLinkedMic = androidxDatabindingViewDataBindingSafeUnboxIsManagerIsSelf ? androidxDatabindingViewDataBindingSafeUnboxIsLinkedMic == false : false;
            if((dirtyFlags & 0x1eL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsManagerIsLinkedMic) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                androidxDatabindingViewDataBindingSafeUnboxIsManagerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsManagerIsLinkedMic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibilities are applied only when their inputs are dirty, so untouched views keep
        // whatever state they had, including changes made outside this binding.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnGiveGifts.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSelfViewGONEViewVISIBLE);
            this.btnMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSelfViewGONEViewVISIBLE);
            this.btnMore.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSelfViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.btnInviteCall.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsManagerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // btnKickOut and line1 always share one visibility value.
            this.btnKickOut.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsManagerViewVISIBLEViewGONE1);
            this.line1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsManagerViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // mboundView1 is VISIBLE only when isVip is true; null or false sets GONE, which also
            // frees its layout space.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsVipViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
