/*
 * Builds the conversation row binding by mapping an inflated root and its fourteen id-bearing
 * children into a fifteen-slot array, then passing them to the parent fields. It keeps no separate
 * root field: slot 0 is exposed through conversationContainer. Nothing is bound to data, so the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import com.airbnb.lottie.LottieAnimationView;
import com.expression.emoji.EmojiTextView;

import io.common.widget.CircleImageView;
import io.common.widget.roundview.RTextView;
import io.common.widget.shape.view.ShapedFrameLayout;

public class AdapterMessageConversationBindingImpl extends AdapterMessageConversationBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 follow this table, and slot 0 is the root. A new id needs an unused slot
        // number, a larger count in mapBindings and a matching cast in the constructor.
        sViewsWithIds.put(ResourceIds.head, 1);
        sViewsWithIds.put(ResourceIds.online_status_space, 2);
        sViewsWithIds.put(ResourceIds.online_status_view, 3);
        sViewsWithIds.put(ResourceIds.iv_notify, 4);
        sViewsWithIds.put(ResourceIds.tv_name, 5);
        sViewsWithIds.put(ResourceIds.tags_container, 6);
        sViewsWithIds.put(ResourceIds.vip_identity, 7);
        sViewsWithIds.put(ResourceIds.identifying_container, 8);
        sViewsWithIds.put(ResourceIds.country, 9);
        sViewsWithIds.put(ResourceIds.label_icon, 10);
        sViewsWithIds.put(ResourceIds.tv_content, 11);
        sViewsWithIds.put(ResourceIds.tv_unread, 12);
        sViewsWithIds.put(ResourceIds.iv_failed_icon, 13);
        sViewsWithIds.put(ResourceIds.tv_time, 14);
    }
    
    private long mDirtyFlags = -1L;
    
    public AdapterMessageConversationBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks for 15 slots: the root at 0 plus the 14 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    
    private AdapterMessageConversationBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts follow the parent's parameter order, not the slot order. For example, country is
        // the second argument but sits in slot 9, and head is third but sits in slot 1.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RTextView) bindings[9], (CircleImageView) bindings[1],
                (ShapedFrameLayout) bindings[8], (AppCompatImageView) bindings[13], (ImageView) bindings[4], (ImageView) bindings[10],
                (Space) bindings[2], (LottieAnimationView) bindings[3], (LinearLayout) bindings[6], (EmojiTextView) bindings[11],
                (RTextView) bindings[5], (TextView) bindings[14], (RTextView) bindings[12], (ImageView) bindings[7]);
        // Clears the root's tag before setRootTag stores this binding on it.
        this.conversationContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once before the row
        // is first shown.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs; both the initial -1 and the 1
            // set by invalidateAll count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to report.
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work there is, since no expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
}
