/*
 * Declares the typed view references for the record fragment layout and static factories that
 * inflate or bind it. Inflation and binding go through ViewDataBinding with this layout's ID and
 * cast the result to this type. The overloads without a component argument fill in
 * DataBindingUtil's default and forward to the deprecated ones. No binding variables are declared.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.LayoutIds;

import io.common.widget.StateBarView;
import io.common.widget.state.StateView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRecordBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 content;

    @NonNull
    public final Space header;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final StateView state;

    @NonNull
    public final StateBarView stateBar;

    @NonNull
    public final Barrier topBarrier;

    /**
     * The views arrive in the order content, header, indicator, state, stateBar, topBarrier, and a
     * subclass must match that order when casting its mapped slots.
     */
    public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ViewPager2 content, Space header, MagicIndicator indicator,
                                    StateView state, StateBarView stateBar, Barrier topBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.header = header;
        this.indicator = indicator;
        this.state = state;
        this.stateBar = stateBar;
        this.topBarrier = topBarrier;
    }

    @Deprecated
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRecordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_record, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // This inflates with no parent and no attachment, so the root is returned detached from
        // any container.
        return (FragmentRecordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_record,
                null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FragmentRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding returns for this layout ID to this type.
        return (FragmentRecordBinding)bind(component, view, LayoutIds.fragment_record);
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
