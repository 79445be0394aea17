/*
 * Declares typed fields for the report-user layout and a bindable ReportUserSelectBean variable.
 * The layout has eight checkboxes with matching numbered reason text views and switch containers,
 * an opinion EditText, a RecyclerView and several labels. Callers get an instance through bind or
 * inflate, which supply the default DataBindingComponent and cast the result that ViewDataBinding
 * produces for layout activityReportUser. Reading the bean goes through getSelectBean. Setting it
 * is left to a subclass through the abstract setSelectBean.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

import com.star.moki.bean.ReportUserSelectBean;

/**
 * Binding for the report user layout.
 *
 * @see #bind(View)
 * @see #inflate(LayoutInflater)
 */
public abstract class ActivityReportUserBinding extends ViewDataBinding {

    @Bindable
    protected ReportUserSelectBean mSelectBean;

    @NonNull
    public final CheckBox checkbox1;
    @NonNull
    public final CheckBox checkbox2;
    @NonNull
    public final CheckBox checkbox3;
    @NonNull
    public final CheckBox checkbox4;
    @NonNull
    public final CheckBox checkbox5;
    @NonNull
    public final CheckBox checkbox6;
    @NonNull
    public final CheckBox checkbox7;
    @NonNull
    public final CheckBox checkbox8;
    @NonNull
    public final EditText etOpinion;
    @NonNull
    public final LinearLayout llReasonSelect;
    /**
     * To bind, call {@link #bind(View)}.
     */
    public ActivityReportUserBinding(Object bindingComponent, View view, int localFieldCount, CheckBox checkbox1, CheckBox checkbox2, CheckBox checkbox3, CheckBox checkbox4, CheckBox checkbox5, CheckBox checkbox6, CheckBox checkbox7, CheckBox checkbox8, EditText etOpinion, LinearLayout llReasonSelect, RecyclerView recyclerView, TextView tvCount, TextView tvDesc, TextView tvPicDesc, TextView tvReason, TextView tvReportReason1, TextView tvReportReason2, TextView tvReportReason3, TextView tvReportReason4, TextView tvReportReason5, TextView tvReportReason6, TextView tvReportReason7, TextView tvReportReason8, TextView tvSubmit, TextView tvUploadPicDes, ConstraintLayout viewSwitch1, ConstraintLayout viewSwitch2, ConstraintLayout viewSwitch3, ConstraintLayout viewSwitch4, ConstraintLayout viewSwitch5, ConstraintLayout viewSwitch6, ConstraintLayout viewSwitch7, ConstraintLayout viewSwitch8) {
        // The parameters arrive in one fixed order, alphabetical by field name, and a subclass's
        // super call must follow it exactly. Swapping two of the many TextView or ConstraintLayout
        // arguments would still compile but would wire the wrong view to a field.
        super(bindingComponent, view, localFieldCount);
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.checkbox3 = checkbox3;
        this.checkbox4 = checkbox4;
        this.checkbox5 = checkbox5;
        this.checkbox6 = checkbox6;
        this.checkbox7 = checkbox7;
        this.checkbox8 = checkbox8;
        this.etOpinion = etOpinion;
        this.llReasonSelect = llReasonSelect;
        this.recyclerView = recyclerView;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvPicDesc = tvPicDesc;
        this.tvReason = tvReason;
        this.tvReportReason1 = tvReportReason1;
        this.tvReportReason2 = tvReportReason2;
        this.tvReportReason3 = tvReportReason3;
        this.tvReportReason4 = tvReportReason4;
        this.tvReportReason5 = tvReportReason5;
        this.tvReportReason6 = tvReportReason6;
        this.tvReportReason7 = tvReportReason7;
        this.tvReportReason8 = tvReportReason8;
        this.tvSubmit = tvSubmit;
        this.tvUploadPicDes = tvUploadPicDes;
        this.viewSwitch1 = viewSwitch1;
        this.viewSwitch2 = viewSwitch2;
        this.viewSwitch3 = viewSwitch3;
        this.viewSwitch4 = viewSwitch4;
        this.viewSwitch5 = viewSwitch5;
        this.viewSwitch6 = viewSwitch6;
        this.viewSwitch7 = viewSwitch7;
        this.viewSwitch8 = viewSwitch8;
    }

    /**
     * Uses the default component set on DataBindingUtil, which may be null. The view must come
     * from the activityReportUser layout for the cast to succeed.
     */
    public static ActivityReportUserBinding bind(@NonNull View inflaterResultView) {
        return bind(inflaterResultView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever is currently stored in mSelectBean, which is null if no bean has been set.
     */
    @Nullable
    public ReportUserSelectBean getSelectBean() {
        return this.mSelectBean;
    }

    /**
     * Left abstract, so storing a new bean is up to the concrete binding class; getSelectBean only
     * reflects what that class writes to mSelectBean.
     */
    public abstract void setSelectBean(@Nullable ReportUserSelectBean selectBean);

    /**
     * These final fields sit between methods, but each is assigned in the constructor above, so
     * their position in the class body has no effect on initialization.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvPicDesc;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReportReason1;
    @NonNull
    public final TextView tvReportReason2;
    @NonNull
    public final TextView tvReportReason3;
    @NonNull
    public final TextView tvReportReason4;
    @NonNull
    public final TextView tvReportReason5;
    @NonNull
    public final TextView tvReportReason6;
    @NonNull
    public final TextView tvReportReason7;
    @NonNull
    public final TextView tvReportReason8;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvUploadPicDes;
    @NonNull
    public final ConstraintLayout viewSwitch1;
    @NonNull
    public final ConstraintLayout viewSwitch2;

    @NonNull
    public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final ConstraintLayout viewSwitch3;
    @NonNull
    public final ConstraintLayout viewSwitch4;
    @NonNull
    public final ConstraintLayout viewSwitch5;
    @NonNull
    public final ConstraintLayout viewSwitch6;

    @Deprecated
    public static ActivityReportUserBinding bind(@NonNull View inflaterResultView, @Nullable Object nearestParent) {
        // nearestParent doubles as the DataBindingComponent for ViewDataBinding.bind. The result
        // is cast on the assumption that the layout id maps to this binding type.
        return (ActivityReportUserBinding) bind(nearestParent, inflaterResultView,
                LayoutIds.activityReportUser);
    }

    @NonNull
    public final ConstraintLayout viewSwitch7;
    @NonNull
    public final ConstraintLayout viewSwitch8;

    @Deprecated
    @NonNull
    public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object nearestParent) {
        // Inflates activityReportUser into parent when attachToParent is true; otherwise it only
        // borrows parent's layout params. The cast relies on the layout resolving to a subclass of
        // this type.
        return (ActivityReportUserBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activityReportUser,
                parent, attachToParent, nearestParent);
    }

    @Deprecated
    @NonNull
    public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object nearestParent) {
        // With no parent, the root view comes back unattached and without parent layout params.
        return (ActivityReportUserBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activityReportUser,
                null, false, nearestParent);
    }
}
