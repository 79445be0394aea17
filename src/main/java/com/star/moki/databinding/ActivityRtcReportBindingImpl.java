/*
 * Keeps the report EditText and viewModel's content ObservableField in sync in both directions,
 * and shows a live "n/300" character count. Model to view: setViewModel and changes to the model
 * or its content field set dirty bits, then executeBindings writes the content into the EditText
 * and its length into textCount. View to model: a text watcher, installed only on a full
 * invalidate, calls contentandroidTextAttrChanged, which writes the typed text back into the
 * content field. That write raises a change on local field 0 and sets flag 0, so the counter
 * updates too. Two local fields are observed: content as id 0 and the model as id 1.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ResourceIds;
import app.viewmodel.PostPublishViewModel;

public class ActivityRtcReportBindingImpl extends ActivityRtcReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.title, 3);
        sViewsWithIds.put(ResourceIds.scroll, 4);
        sViewsWithIds.put(ResourceIds.container, 5);
        sViewsWithIds.put(ResourceIds.reportGroup, 6);
        sViewsWithIds.put(ResourceIds.report1, 7);
        sViewsWithIds.put(ResourceIds.report2, 8);
        sViewsWithIds.put(ResourceIds.report3, 9);
        sViewsWithIds.put(ResourceIds.report4, 10);
        sViewsWithIds.put(ResourceIds.report5, 11);
        sViewsWithIds.put(ResourceIds.report6, 12);
        sViewsWithIds.put(ResourceIds.report7, 13);
        sViewsWithIds.put(ResourceIds.submit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content);
            // localize variables for thread safety
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            PostPublishViewModel viewModel = mViewModel;



            // If the model or its content field is null, the typed text is simply not stored and
            // nothing is thrown.
            viewModelContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentJavaLangObjectNull) {




                viewModelContent = viewModel.getContentField();

                if (viewModelContent != null) {
                    // Setting the field notifies its observers, including this binding through
                    // local field 0, which schedules another executeBindings pass and refreshes
                    // the counter.
                    viewModelContent.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityRtcReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering slot indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRtcReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: content (0) and viewModel (1). Slots 1 and 2 (content and textCount) are
        // absent from sViewsWithIds and are located by tag instead, like the root in slot 0.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (io.common.widget.roundview.RRadioButton) bindings[7]
            , (io.common.widget.roundview.RRadioButton) bindings[8]
            , (io.common.widget.roundview.RRadioButton) bindings[9]
            , (io.common.widget.roundview.RRadioButton) bindings[10]
            , (io.common.widget.roundview.RRadioButton) bindings[11]
            , (io.common.widget.roundview.RRadioButton) bindings[12]
            , (io.common.widget.roundview.RRadioButton) bindings[13]
            , (io.common.widget.roundview.RRadioGroup) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (io.common.widget.roundview.RTextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.star.moki.ui.TitleBar) bindings[3]
            );
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCount.setTag(null);
        setRootTag(root);
        // The first pass comes from invalidateAll's 0x4, which passes both the 0x7 and the 0x4
        // checks, so it sets the text and also installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the only one that installs the text watcher, so the watcher is set on
                // full invalidations and not on ordinary model updates.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: viewModel
        if (13 == variableId) {
            // Variable id 13 is the only one handled; other ids return false.
            setViewModel((PostPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostPublishViewModel ViewModel) {
        // Registers the model as local field 1, so its own property changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // Local field 1 carries model-level changes; any id other than 0 or 1 returns
                // false.
                return onChangeViewModel((PostPublishViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the content field (fieldId 0) sets flag 0; other ids are ignored.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PostPublishViewModel ViewModel, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            // A general model change sets the same bit as replacing the model, forcing content to
            // be read through the model again.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostPublishViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String contentLengthText = null;

        // Any of the three bits reads content through the current model again, because the model
        // may have replaced its field.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.content
                viewModelContent = viewModel.getContentField();
            }
            // Re-registers local field 0 on every pass, so a new ObservableField returned by
            // getContentField is followed. With a null model it registers null.
            updateRegistration(0, viewModelContent);



            // With a null model or content, viewModelContentGet stays null, the EditText is
            // cleared and the counter shows "0/300". For example, "hello" gives "5/300".
            if (viewModelContent != null) {
                // read viewModel.content.get()
                viewModelContentGet = viewModelContent.get();
            }


            // current length of the text against the 300 character limit
            contentLengthText = ((viewModelContentGet != null) ? viewModelContentGet.length() : 0) + "/300";
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, contentLengthText);
        }
        // Only a full invalidation reaches this block; the watcher's last argument routes edits to
        // contentandroidTextAttrChanged.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
