/*
 * Declares typed handles for the sign-phone layout's five views, including an AreaCheckView and
 * the account EditText, plus static factories for a binding of that layout. The constructor only
 * copies the given views into public final fields. The short inflate and bind overloads supply
 * DataBindingUtil's default component and call the deprecated overloads. Those reach
 * ViewDataBinding with res.LayoutIds.fragmentSignPhone.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSignPhoneBinding extends ViewDataBinding {

    @NonNull
    public final com.star.moki.ui.AreaCheckView areaView;

    @NonNull
    public final android.widget.EditText contentAccount;

    @NonNull
    public final io.common.widget.roundview.RTextView next;

    @NonNull
    public final io.common.widget.roundview.RLinearLayout phone;

    @NonNull
    public final io.common.widget.roundview.RTextView phoneNumber;
    /**
     * The views are resolved by the caller before this runs. Once stored as final fields, they
     * cannot be swapped for the life of the binding.
     */
    public FragmentSignPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.star.moki.ui.AreaCheckView areaView
        , android.widget.EditText contentAccount
        , io.common.widget.roundview.RTextView next
        , io.common.widget.roundview.RLinearLayout phone
        , io.common.widget.roundview.RTextView phoneNumber
    ) {
        // _localFieldCount passes straight to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaView = areaView;
        this.contentAccount = contentAccount;
        this.next = next;
        this.phone = phone;
        this.phoneNumber = phoneNumber;
    }
    @NonNull
    public static FragmentSignPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and otherwise behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSignPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSignPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root provides layout params, and attachToRoot decides whether the inflated
        // view is also added to it.
        return androidx.databinding.ViewDataBinding.<FragmentSignPhoneBinding>inflateInternal(inflater, res.LayoutIds.fragmentSignPhone, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSignPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller gets an unattached view.
        return androidx.databinding.ViewDataBinding.<FragmentSignPhoneBinding>inflateInternal(inflater, res.LayoutIds.fragmentSignPhone, null, false, component);
    }
    @Deprecated
    public static FragmentSignPhoneBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view already inflated from this layout and returns its binding, cast to this
        // type.
        return (FragmentSignPhoneBinding)bind(component, view, res.LayoutIds.fragmentSignPhone);
    }
}
