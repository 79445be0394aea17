/*
 * Concrete binding for adapter_call_chat_item. It maps four view ids to array slots, keeps the
 * root FrameLayout privately, and passes the other views to the parent. With no variables or
 * observed fields, a rebind only moves the dirty flag from 1 to 0. The constructor calls
 * invalidateAll so that a rebind is requested as soon as the binding exists.
 */
package com.star.moki.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import com.expression.emoji.EmojiTextView;

import io.common.widget.CircleImageView;

public class AdapterCallChatItemBindingImpl extends AdapterCallChatItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The slots are headView 1, content 2, translateContainer 3 and translateText 4; the root
     * always takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.headView, 1);
        sViewsWithIds.put(ResourceIds.content, 2);
        sViewsWithIds.put(ResourceIds.translateContainer, 3);
        sViewsWithIds.put(ResourceIds.translateText, 4);
    }

    /**
     * -1 means dirty from construction, 1 means dirty after invalidateAll, and 0 means bound.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    public AdapterCallChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Requests 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * The flag is read under the same lock that executeBindings and invalidateAll use to write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private AdapterCallChatItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 goes to content and slot 1 to headView, because the arguments follow the parent's
        // parameter order and not the slot order.
        super(bindingComponent, root, 0, (EmojiTextView)bindings[2], (CircleImageView)bindings[1], (LinearLayout)bindings[3], (EmojiTextView)bindings[4]);
        this.mboundView0 = (FrameLayout)bindings[0];
        // The root's tag is cleared so that setRootTag can attach this binding to the root
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
