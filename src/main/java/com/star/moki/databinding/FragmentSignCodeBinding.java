/*
 * Declares typed handles for the six views of the sign-code layout, plus static entry points that
 * create or attach a binding. The constructor only stores the view references it is given; a
 * concrete subclass finds those views in the inflated tree. Each short inflate and bind overload
 * forwards to its deprecated counterpart with DataBindingUtil's default component. Those
 * counterparts all pass res.LayoutIds.fragmentSignCode, so every path yields a binding for that
 * one layout.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSignCodeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText code;

    @NonNull
    public final android.widget.TextView countDownView;

    @NonNull
    public final io.common.widget.roundview.RTextView getCodeView;

    @NonNull
    public final io.common.widget.roundview.RLinearLayout layoutCode;

    @NonNull
    public final io.common.widget.roundview.RTextView next;

    @NonNull
    public final io.common.widget.roundview.RTextView phoneNumber;
    /**
     * The views arrive already resolved and are kept as public final fields, so callers read them
     * directly and the references never change for the binding's lifetime.
     */
    public FragmentSignCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText code
        , android.widget.TextView countDownView
        , io.common.widget.roundview.RTextView getCodeView
        , io.common.widget.roundview.RLinearLayout layoutCode
        , io.common.widget.roundview.RTextView next
        , io.common.widget.roundview.RTextView phoneNumber
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.countDownView = countDownView;
        this.getCodeView = getCodeView;
        this.layoutCode = layoutCode;
        this.next = next;
        this.phoneNumber = phoneNumber;
    }
    @NonNull
    public static FragmentSignCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so callers that have none get the same result as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSignCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSignCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and, when attachToRoot is true, adds it to root. With a non-null
        // root and false, the parent only supplies layout params.
        return androidx.databinding.ViewDataBinding.<FragmentSignCodeBinding>inflateInternal(inflater, res.LayoutIds.fragmentSignCode, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSignCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view is detached and its root layout
        // params are not resolved against any parent.
        return androidx.databinding.ViewDataBinding.<FragmentSignCodeBinding>inflateInternal(inflater, res.LayoutIds.fragmentSignCode, null, false, component);
    }
    @Deprecated
    public static FragmentSignCodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (FragmentSignCodeBinding)bind(component, view, res.LayoutIds.fragmentSignCode);
    }
}
