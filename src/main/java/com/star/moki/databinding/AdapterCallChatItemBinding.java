/*
 * Typed view holder for the adapter_call_chat_item layout, used for one chat row. It exposes the
 * message text, a round avatar, and a container that holds a translated copy of the text. The
 * concrete subclass finds these four views and passes them in. The static bind and inflate methods
 * send LayoutIds.adapter_call_chat_item to the data binding base class, which builds the matching
 * implementation. Calls without a component argument use DataBindingUtil's default component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.expression.emoji.EmojiTextView;

import io.common.widget.CircleImageView;

public abstract class AdapterCallChatItemBinding extends ViewDataBinding {
    @NonNull
    public final EmojiTextView content;

    @NonNull
    public final CircleImageView headView;

    @NonNull
    public final LinearLayout translateContainer;

    @NonNull
    public final EmojiTextView translateText;

    /**
     * The parameter order here is content, headView, translateContainer, translateText, which
     * differs from the slot order the subclass uses, so each argument is matched by its cast.
     */
    public AdapterCallChatItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EmojiTextView content, CircleImageView headView,
            LinearLayout translateContainer, EmojiTextView translateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.headView = headView;
        this.translateContainer = translateContainer;
        this.translateText = translateText;
    }

    /**
     * Works only on a view inflated from adapter_call_chat_item; any other layout makes the base
     * class return a different binding type, and the cast throws.
     */
    public static AdapterCallChatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * List adapters usually pass the parent with attachToRoot false, so the row gets that parent's
     * layout params while the recycler adds the view itself.
     */
    @NonNull
    public static AdapterCallChatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterCallChatItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterCallChatItemBinding)bind(component, view, LayoutIds.adapter_call_chat_item);
    }

    @Deprecated
    @NonNull
    public static AdapterCallChatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterCallChatItemBinding)inflateInternal(inflater, LayoutIds.adapter_call_chat_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterCallChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent means the root is inflated without parent layout params.
     */
    @Deprecated
    @NonNull
    public static AdapterCallChatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AdapterCallChatItemBinding)inflateInternal(inflater, LayoutIds.adapter_call_chat_item, null, false, component);
    }
}
