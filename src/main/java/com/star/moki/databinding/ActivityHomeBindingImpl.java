/*
 * Fills ActivityHomeBinding's fields from an inflated view tree and stores the User and active
 * state values it is given. A static id table tells mapBindings which of 13 slots each view takes.
 * The private constructor casts those slots into the superclass and requests a first rebind.
 * setVariable dispatches by variable id to the two setters, which only store references.
 * mDirtyFlags, guarded by the instance lock, tracks pending rebinds, and executing bindings clears
 * it without updating any view.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layout, so views are placed only by tag and by this id
        // table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 12; slot 0 is the root GestureMonitoringFragmentLayout.
        sViewsWithIds.put(ResourceIds.homeConstraint, 1);
        sViewsWithIds.put(ResourceIds.blurImage, 2);
        sViewsWithIds.put(ResourceIds.fragmentContent, 3);
        sViewsWithIds.put(ResourceIds.bottomViewContainer, 4);
        sViewsWithIds.put(ResourceIds.bottomView, 5);
        sViewsWithIds.put(ResourceIds.recommend, 6);
        sViewsWithIds.put(ResourceIds.home, 7);
        sViewsWithIds.put(ResourceIds.message, 8);
        sViewsWithIds.put(ResourceIds.mine, 9);
        sViewsWithIds.put(ResourceIds.bottomViewForeground, 10);
        sViewsWithIds.put(ResourceIds.messageDot, 11);
        sViewsWithIds.put(ResourceIds.meDot, 12);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0, which onFieldChange treats as a User. Arguments follow
        // superclass order, not slot order: blurImage is slot 2, and the root is passed as
        // gestureMonitoringRoot.
        super(bindingComponent, root, 1
            , (io.common.widget.shape.view.ShapedImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.star.moki.ui.GestureMonitoringFragmentLayout) bindings[0]
            , (io.common.widget.roundview.RRadioButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (io.common.widget.roundview.RRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (io.common.widget.roundview.RRadioButton) bindings[9]
            , (io.common.widget.roundview.RRadioButton) bindings[6]
            );
        // Because the root is exposed as gestureMonitoringRoot, its tag is cleared through that
        // field.
        this.gestureMonitoringRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 (0x4) alone. That is enough to make hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Variable id 12 goes to setUser and id 1 to setActiveState. A value of the wrong type
        // throws ClassCastException at the cast. Any other id returns false, telling the caller
        // the variable was not taken.
        if (12 == variableId) {
            setUser((com.star.moki.user.User) variable);
        }
        else if (1 == variableId) {
            setActiveState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.star.moki.user.User User) {
        // Only stores the reference, which getUser returns; null is accepted.
        this.mUser = User;
    }

    @Override
    public void setActiveState(@Nullable java.lang.Integer ActiveState) {
        this.mActiveState = ActiveState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is handled as a User. Any other local field id returns false.
                return onChangeUser((com.star.moki.user.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.star.moki.user.User User, int fieldId) {
        switch (fieldId) {
            // Field id 0, the library's id for all properties, sets flag 0 (0x1) and returns true
            // so a rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag under the lock. No views are updated, because this binding
            // evaluates no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
