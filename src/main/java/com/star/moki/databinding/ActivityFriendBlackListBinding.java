/*
 * Gives code typed access to the friend blacklist screen's layout: an included title binding, a
 * refreshable list and a state view, held as public final fields. The static inflate and bind
 * methods are the only ways to obtain an instance. Each overload without a component passes
 * DataBindingUtil's default component to the deprecated overload. That overload either inflates
 * LayoutIds.activityFriendBlackList through inflateInternal or binds an already inflated view. The
 * library builds the concrete object and passes the views to the constructor.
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

import io.common.databinding.ViewCommonTitleBinding;
import io.common.widget.state.StateView;

public abstract class ActivityFriendBlackListBinding extends ViewDataBinding {

    @NonNull
    public final ViewCommonTitleBinding clTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StateView stateView;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass tracks. Each
     * view argument is stored unchanged.
     */
    public ActivityFriendBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewCommonTitleBinding clTitle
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
    public static ActivityFriendBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root unattached and without parent
        // layout params.
        return ViewDataBinding.<ActivityFriendBlackListBinding>inflateInternal(inflater, LayoutIds.activityFriendBlackList, null, false, component);
    }
    @NonNull
    public static ActivityFriendBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFriendBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to the given parent.
        return ViewDataBinding.<ActivityFriendBlackListBinding>inflateInternal(inflater, LayoutIds.activityFriendBlackList, root, attachToRoot, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *@Deprecated use bind(...) without DataBindingComponent param.
     */
    @Deprecated
    public static ActivityFriendBlackListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides which binding class the library creates for this view.
        return (ActivityFriendBlackListBinding)ViewDataBinding.bind(component, view,LayoutIds.activityFriendBlackList);
    }
    public static ActivityFriendBlackListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
