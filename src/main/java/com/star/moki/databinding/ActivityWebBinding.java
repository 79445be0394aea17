/*
 * Typed view holder for the activity_web layout, exposing its progress bar, title bar and web view
 * as final fields. Static factories either inflate that layout or wrap a view that is already
 * inflated. Every factory ends in the data binding base class with LayoutIds.activity_web, which
 * lets the library build the matching concrete binding. The overloads without a component argument
 * only add DataBindingUtil's default component.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.star.moki.ui.TitleBar;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TitleBar titleView;

    @NonNull
    public final WebView webView;

    /**
     * The concrete subclass calls this after it has found the three views, so each field is set
     * once and never changes; _localFieldCount is the number of observable fields the binding
     * watches.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, TitleBar titleView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.webView = webView;
    }

    /**
     * The view must be the root of an activity_web layout, because the base class picks the
     * concrete binding by that layout id; the returned object is cast to this type.
     */
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when root is null it cannot be
     * attached and gets no layout params from a parent.
     */
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebBinding)bind(component, view, LayoutIds.activity_web);
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWebBinding)inflateInternal(inflater, LayoutIds.activity_web, root, attachToRoot, component);
    }

    /**
     * Shorthand for inflating with no parent and no attaching, using the default component.
     */
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the caller must add the returned root view to a
        // hierarchy itself.
        return (ActivityWebBinding)inflateInternal(inflater, LayoutIds.activity_web, null, false, component);
    }
}
