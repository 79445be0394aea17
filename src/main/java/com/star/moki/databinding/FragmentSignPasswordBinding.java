/*
 * Declares typed handles for the sign-password layout's four views, plus the static ways to get a
 * binding for it. The constructor stores the views it is given, so the caller decides which views
 * fill which fields. The short inflate and bind overloads add DataBindingUtil's default component
 * and forward to the deprecated overloads. Those reach ViewDataBinding with
 * res.LayoutIds.fragmentSignPassword.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSignPasswordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText contentPassword;

    @NonNull
    public final io.common.widget.roundview.RFrameLayout layoutPassword;

    @NonNull
    public final io.common.widget.roundview.RTextView next;

    @NonNull
    public final io.common.widget.roundview.RTextView password;
    /**
     * Takes views already resolved from the inflated tree and stores them as public final fields.
     * Callers read them directly, and the references never change afterwards.
     */
    public FragmentSignPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText contentPassword
        , io.common.widget.roundview.RFrameLayout layoutPassword
        , io.common.widget.roundview.RTextView next
        , io.common.widget.roundview.RTextView password
    ) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its observable-field tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPassword = contentPassword;
        this.layoutPassword = layoutPassword;
        this.next = next;
        this.password = password;
    }
    @NonNull
    public static FragmentSignPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one; the result matches the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSignPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSignPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their usual LayoutInflater meaning: a non-null root supplies
        // layout params, and true also adds the view to it.
        return androidx.databinding.ViewDataBinding.<FragmentSignPasswordBinding>inflateInternal(inflater, res.LayoutIds.fragmentSignPassword, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSignPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view comes back detached, with no parent layout params
        // applied.
        return androidx.databinding.ViewDataBinding.<FragmentSignPasswordBinding>inflateInternal(inflater, res.LayoutIds.fragmentSignPassword, null, false, component);
    }
    @Deprecated
    public static FragmentSignPasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Works on a view that was already inflated from this layout and casts its binding to this
        // type.
        return (FragmentSignPasswordBinding)bind(component, view, res.LayoutIds.fragmentSignPassword);
    }
}
