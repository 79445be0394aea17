/*
 * Declares the two views of a liked-user item, an avatar image and a dot, and the static helpers
 * that inflate or bind the adapter_message_like_user layout. Every inflate path ends in
 * ViewDataBinding.inflateInternal, and every bind path ends in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is supplied wherever no component is given. The subclass
 * locates the avatar and dot views and supplies them to the constructor.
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

import io.common.widget.shape.view.ShapedImageView;
import io.common.widget.shape.view.ShapedView;

public abstract class AdapterMessageLikeUserBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ShapedImageView avatar;
    @NonNull
    public final ShapedView dot;

    
    /**
     * avatar and dot are expected to be children of the same inflated view passed as _root, as
     * found by the subclass.
     */
    public AdapterMessageLikeUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapedImageView avatar, ShapedView dot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.dot = dot;
    }
    
    


    @NonNull
    public static AdapterMessageLikeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static AdapterMessageLikeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_message_like_user, root, attachToRoot, component);
    }

    
    @Deprecated
    @NonNull
    public static AdapterMessageLikeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and attachToRoot false, so the caller adds the returned
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_message_like_user, null, false, component);
    }


    @NonNull
    public static AdapterMessageLikeUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component-accepting overload, so this form is detached as well.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterMessageLikeUserBinding bind(@NonNull View view) {
        // Reuses an existing view of this layout, such as a recycled item, instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static AdapterMessageLikeUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterMessageLikeUserBinding)ViewDataBinding.bind(component, view, LayoutIds.adapter_message_like_user);
    }
}
