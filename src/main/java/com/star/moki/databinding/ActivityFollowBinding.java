/*
 * Gives code typed access to the follow screen's layout: a title bar, a refreshable list and a
 * state view, held as public final fields, plus static factories. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin. That twin inflates
 * LayoutIds.activityFollow through inflateInternal, or binds an already inflated view to that
 * layout id. The data binding library builds the concrete object and supplies the view arguments
 * the constructor stores.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.star.moki.ui.TitleBar;

import io.common.widget.state.StateView;

public abstract class ActivityFollowBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar clTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StateView stateView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
     * is stored unchanged.
     */
    public ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar clTitle
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , StateView stateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
    }
    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
        // params.
        return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, LayoutIds.activityFollow, null, false, component);
    }
    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, LayoutIds.activityFollow, root, attachToRoot, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *@Deprecated use bind(...) without DataBindingComponent param.
     */
    @Deprecated
    public static ActivityFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from LayoutIds.activityFollow; the layout id decides
        // which binding class the library creates.
        return (ActivityFollowBinding)ViewDataBinding.bind(component, view,LayoutIds.activityFollow);
    }
    public static ActivityFollowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
