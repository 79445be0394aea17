/*
 * Declares the view fields and the PostPublishViewModel variable of the RTC report layout, and
 * offers static inflate and bind entry points. Every entry point passes
 * LayoutIds.activityRtcReport to ViewDataBinding and returns the concrete binding it builds. The
 * forms without a component argument use DataBindingUtil's default component. The subclass fills
 * the final view fields through the constructor and implements setViewModel.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import app.viewmodel.PostPublishViewModel;

import com.star.moki.ui.TitleBar;

import io.common.widget.roundview.RRadioButton;
import io.common.widget.roundview.RRadioGroup;
import io.common.widget.roundview.RTextView;

public abstract class ActivityRtcReportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EditText content;
    @NonNull
    public final RRadioButton report1;
    @NonNull
    public final RRadioButton report2;
    @NonNull
    public final RRadioButton report3;
    @NonNull
    public final RRadioButton report4;
    @NonNull
    public final RRadioButton report5;
    @NonNull
    public final RRadioButton report6;
    @NonNull
    public final RRadioButton report7;
    @NonNull
    public final RRadioGroup reportGroup;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final RTextView submit;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TitleBar title;
    @Bindable
    protected PostPublishViewModel mViewModel;

    public ActivityRtcReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, EditText content, RRadioButton report1, RRadioButton report2,
        RRadioButton report3, RRadioButton report4, RRadioButton report5, RRadioButton report6,
        RRadioButton report7, RRadioGroup reportGroup, ScrollView scroll, RTextView submit,
        TextView textCount, TitleBar title) {
        // _localFieldCount is the number of observables the subclass tracks through local field
        // ids.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.content = content;
        this.report1 = report1;
        this.report2 = report2;
        this.report3 = report3;
        this.report4 = report4;
        this.report5 = report5;
        this.report6 = report6;
        this.report7 = report7;
        this.reportGroup = reportGroup;
        this.scroll = scroll;
        this.submit = submit;
        this.textCount = textCount;
        this.title = title;
    }

    /**
     * The implementation must store the model, register it for change events and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable PostPublishViewModel viewModel);

    @Nullable
    public PostPublishViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRtcReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        // Delegates to the four-argument form with the default component, so both forms inflate
        // the same layout.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRtcReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root according to attachToParent and returns
        // the binding created for that layout.
        return ViewDataBinding.<ActivityRtcReportBinding>inflateInternal(inflater, LayoutIds.activityRtcReport, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityRtcReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRtcReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is not attached to anything.
        return ViewDataBinding.<ActivityRtcReportBinding>inflateInternal(inflater, LayoutIds.activityRtcReport, null, false, bindingComponent);
    }

    public static ActivityRtcReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRtcReportBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must already come from this layout; the cast assumes the binding found for that
        // layout id is of this type.
        return (ActivityRtcReportBinding)bind(bindingComponent, view, LayoutIds.activityRtcReport);
    }
}
