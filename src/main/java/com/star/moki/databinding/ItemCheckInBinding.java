/*
 * Abstract data binding for the check-in item layout, holding six child views: a mask layout,
 * image and text views for the day and the content, and a selected-marker image. Every inflate
 * overload and bind resolves through ViewDataBinding with LayoutIds.item_check_in, and the shorter
 * forms supply DataBindingUtil's default component. ItemCheckInBindingImpl fills these fields from
 * its mapped slots.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.common.widget.roundview.RConstraintLayout;

import res.LayoutIds;

public abstract class ItemCheckInBinding extends ViewDataBinding {
    @NonNull
    public final RConstraintLayout clMask;
    @NonNull
    public final ImageView ivContent;
    @NonNull
    public final ImageView ivDay;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDay;

    /**
     * The parameter order differs from the subclass's slot order: clMask comes from slot 5,
     * ivContent from 3, ivDay from 1, ivSelected from 6, tvContent from 4 and tvDay from 2.
     */
    public ItemCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RConstraintLayout clMask, ImageView ivContent, ImageView ivDay,
                              ImageView ivSelected, TextView tvContent, TextView tvDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMask = clMask;
        this.ivContent = ivContent;
        this.ivDay = ivDay;
        this.ivSelected = ivSelected;
        this.tvContent = tvContent;
        this.tvDay = tvDay;
    }

    @NonNull
    public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // Inflates item_check_in with root supplying layout params; the view is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_check_in, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Parentless inflation: the result is not added anywhere and gets no layout params from a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_check_in, null, false, component);
    }

    public static ItemCheckInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCheckInBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view and casts the general ViewDataBinding result back to this
        // type.
        return (ItemCheckInBinding) ViewDataBinding.bind(component, view, LayoutIds.item_check_in);
    }
}
