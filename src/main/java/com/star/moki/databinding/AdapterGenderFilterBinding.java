/*
 * Typed view holder for the adapter_gender_filter layout. It exposes six views: a rounded button,
 * its ConstraintLayout container, two images and two text views. The concrete subclass supplies
 * the views, and the static bind and inflate methods delegate to the data binding base class with
 * LayoutIds.adapter_gender_filter. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;

public abstract class AdapterGenderFilterBinding extends ViewDataBinding {
    @NonNull
    public final RTextView buttonFemale;

    @NonNull
    public final ConstraintLayout femaleContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPlayerType;

    /**
     * The parameters are in field order, not in the slot order of the concrete subclass, so the
     * subclass must cast each slot to its own parameter position.
     */
    public AdapterGenderFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RTextView buttonFemale, ConstraintLayout femaleContainer,
            ImageView imageView, ImageView ivCoin, TextView tvContent, TextView tvPlayerType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFemale = buttonFemale;
        this.femaleContainer = femaleContainer;
        this.imageView = imageView;
        this.ivCoin = ivCoin;
        this.tvContent = tvContent;
        this.tvPlayerType = tvPlayerType;
    }

    /**
     * Accepts only a root inflated from adapter_gender_filter; the base class picks the binding by
     * that layout id, and a mismatch fails the cast.
     */
    public static AdapterGenderFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the list's parent with attachToRoot false gives correct layout params and leaves the
     * adding to the adapter.
     */
    @NonNull
    public static AdapterGenderFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterGenderFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterGenderFilterBinding)bind(component, view, LayoutIds.adapter_gender_filter);
    }

    /**
     * The component is handed through untouched; the non-deprecated overloads always pass the
     * default one.
     */
    @Deprecated
    @NonNull
    public static AdapterGenderFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterGenderFilterBinding)inflateInternal(inflater, LayoutIds.adapter_gender_filter, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterGenderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false mean the returned root has no parent layout params until it is
     * added.
     */
    @Deprecated
    @NonNull
    public static AdapterGenderFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AdapterGenderFilterBinding)inflateInternal(inflater, LayoutIds.adapter_gender_filter, null, false, component);
    }
}
