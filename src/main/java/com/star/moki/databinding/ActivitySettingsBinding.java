/*
 * Holds typed references to the settings layout's five FrameLayout entries and its log-out
 * RTextView, and offers static inflate and bind entry points. No layout variable is declared, so
 * the class gives view access only. Every entry point goes through ViewDataBinding with
 * LayoutIds.activitySettings, and the short forms use DataBindingUtil's default component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import io.common.widget.roundview.RTextView;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout about;
    @NonNull
    public final FrameLayout account;
    @NonNull
    public final FrameLayout blocked;
    @NonNull
    public final FrameLayout checkUpdate;
    @NonNull
    public final FrameLayout clearCache;
    @NonNull
    public final RTextView logOut;

    public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout about, FrameLayout account, FrameLayout blocked, FrameLayout checkUpdate,
        FrameLayout clearCache, RTextView logOut) {
        // Stores the views passed in by the subclass; which slot each one came from is decided
        // there.
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.account = account;
        this.blocked = blocked;
        this.checkUpdate = checkUpdate;
        this.clearCache = clearCache;
        this.logOut = logOut;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates into root according to attachToParent and returns the binding created for this
        // layout id.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, LayoutIds.activitySettings, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, LayoutIds.activitySettings, null, false, bindingComponent);
    }

    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must already be inflated from this layout; the cast assumes the binding found
        // for it is of this type.
        return (ActivitySettingsBinding)bind(bindingComponent, view, LayoutIds.activitySettings);
    }
}
