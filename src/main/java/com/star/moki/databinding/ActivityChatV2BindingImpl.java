/*
 * Builds the chat-v2 binding by walking the inflated view tree once with mapBindings, passing the
 * views it finds to the abstract parent, and tracking a single dirty flag. No variable or observed
 * field writes to any view, so setVariable, onFieldChange and executeBindings change no view
 * state. The flag only records whether a rebind is still pending between invalidateAll and
 * executeBindings, and every access to it holds the instance lock.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class ActivityChatV2BindingImpl extends ActivityChatV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // view, so the ids use slots 1 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.titleGroup, 1);
        sViewsWithIds.put(ResourceIds.back, 2);
        sViewsWithIds.put(ResourceIds.titleContainer, 3);
        sViewsWithIds.put(ResourceIds.userContainer, 4);
        sViewsWithIds.put(ResourceIds.avatar, 5);
        sViewsWithIds.put(ResourceIds.nickname, 6);
        sViewsWithIds.put(ResourceIds.countryOrGender, 7);
        sViewsWithIds.put(ResourceIds.genderOrAge, 8);
        sViewsWithIds.put(ResourceIds.country, 9);
        sViewsWithIds.put(ResourceIds.followHint, 10);
        sViewsWithIds.put(ResourceIds.follow, 11);
        sViewsWithIds.put(ResourceIds.fragmentContent, 12);
        sViewsWithIds.put(ResourceIds.voicePanel, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityChatV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is the 13 mapped views plus the root in slot 0. A smaller size
        // would leave the higher slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChatV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was mapped to. For example, avatar comes from
        // bindings[5] because ResourceIds.avatar was put at 5. The arguments follow the parent's
        // alphabetical parameter order, so the slot numbers are out of sequence.
        super(bindingComponent, root, 0
            , (io.common.widget.shape.view.ShapedImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (io.common.widget.roundview.RTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (io.common.widget.roundview.RTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.star.moki.chat.panel.VoicePanel) bindings[13]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared so the layout marker used
        // while mapping does not stay on the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that later lookups through bind return it
        // instead of creating a second binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the all-ones start value with 0x1 still counts as dirty, because any nonzero
        // value makes hasPendingBindings return true.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it immediately.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind; with a local field count of 0,
        // nothing is registered to call this.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state, which is the only effect of this method.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
