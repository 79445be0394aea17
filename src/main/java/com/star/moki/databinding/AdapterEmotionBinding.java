/*
 * Typed view holder for the adapter_emotion layout, whose only exposed view is one emoji image.
 * The concrete subclass sets it, and the static bind and inflate overloads delegate to the data
 * binding base class with LayoutIds.adapter_emotion. Overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.expression.emoji.EmojiImageView;

public abstract class AdapterEmotionBinding extends ViewDataBinding {
    @NonNull
    public final EmojiImageView img;

    /**
     * The image is the only view handed in; the subclass passes zero observed fields.
     */
    public AdapterEmotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmojiImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }

    /**
     * Fails with a ClassCastException if the view was not inflated from adapter_emotion, because
     * the base class resolves the binding class from the layout id.
     */
    public static AdapterEmotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the image is added to root as well as returned.
     */
    @NonNull
    public static AdapterEmotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterEmotionBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterEmotionBinding)bind(component, view, LayoutIds.adapter_emotion);
    }

    @Deprecated
    @NonNull
    public static AdapterEmotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterEmotionBinding)inflateInternal(inflater, LayoutIds.adapter_emotion, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterEmotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is null and attachToRoot is false, so the caller must place the returned view.
     */
    @Deprecated
    @NonNull
    public static AdapterEmotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AdapterEmotionBinding)inflateInternal(inflater, LayoutIds.adapter_emotion, null, false, component);
    }
}
