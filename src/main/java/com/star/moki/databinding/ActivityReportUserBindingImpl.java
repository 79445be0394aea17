/*
 * Binds a report form's eight checkboxes to a ReportUserSelectBean, so that only the checkbox
 * whose number equals the bean's selectedIndex string is checked. The constructor maps the
 * inflated view tree into a 34-slot array, passes those views to the parent binding, then marks
 * everything dirty. setSelectBean and change events from the observed bean set bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the lock and pushes the
 * checked states. The flags are read and written inside synchronized blocks because the thread
 * that raises a change need not be the one that runs the bindings.
 */
package com.star.moki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ResourceIds;

public class ActivityReportUserBindingImpl extends ActivityReportUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array, filling slots 9 to 33.
        // Slot 0 (the root) and slots 1 to 8 (the checkboxes) are not listed here, and the
        // constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.reasonTitle, 9);
        sViewsWithIds.put(ResourceIds.reasonLayout, 10);
        sViewsWithIds.put(ResourceIds.reasonItem1, 11);
        sViewsWithIds.put(ResourceIds.reasonText1, 12);
        sViewsWithIds.put(ResourceIds.reasonItem2, 13);
        sViewsWithIds.put(ResourceIds.reasonText2, 14);
        sViewsWithIds.put(ResourceIds.reasonItem3, 15);
        sViewsWithIds.put(ResourceIds.reasonText3, 16);
        sViewsWithIds.put(ResourceIds.reasonItem4, 17);
        sViewsWithIds.put(ResourceIds.reasonText4, 18);
        sViewsWithIds.put(ResourceIds.reasonItem5, 19);
        sViewsWithIds.put(ResourceIds.reasonText5, 20);
        sViewsWithIds.put(ResourceIds.reasonItem6, 21);
        sViewsWithIds.put(ResourceIds.reasonText6, 22);
        sViewsWithIds.put(ResourceIds.reasonItem7, 23);
        sViewsWithIds.put(ResourceIds.reasonText7, 24);
        sViewsWithIds.put(ResourceIds.reasonItem8, 25);
        sViewsWithIds.put(ResourceIds.reasonText8, 26);
        sViewsWithIds.put(ResourceIds.descriptionTitle, 27);
        sViewsWithIds.put(ResourceIds.descriptionInput, 28);
        sViewsWithIds.put(ResourceIds.descriptionCount, 29);
        sViewsWithIds.put(ResourceIds.imageTitle, 30);
        sViewsWithIds.put(ResourceIds.imageTip, 31);
        sViewsWithIds.put(ResourceIds.imageList, 32);
        sViewsWithIds.put(ResourceIds.submitText, 33);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityReportUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length, one slot for each index from 0 to 33 used by the private
        // constructor; mapBindings fills it by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityReportUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the bean, registered as local field
        // 0. The casts follow the parent constructor's parameter order, not slot order; for
        // example, descriptionInput is mapped to slot 28 above and arrives here as the EditText.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            );
        // Clears the tags that located these views during mapBindings, so the views no longer
        // carry them.
        this.checkbox1.setTag(null);
        this.checkbox2.setTag(null);
        this.checkbox3.setTag(null);
        this.checkbox4.setTag(null);
        this.checkbox5.setTag(null);
        this.checkbox6.setTag(null);
        this.checkbox7.setTag(null);
        this.checkbox8.setTag(null);
        // The root NestedScrollView comes from slot 0 and is kept privately because the parent
        // exposes no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. invalidateAll sets only flag 2 (0x4), which still passes
        // the 0x7 mask that guards every update in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. 0x4 alone is enough because
                // each check in executeBindings tests the whole 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 is accepted; any other id returns false, so the caller can tell the
        // variable is not declared here.
        boolean variableSet = true;
        // 7: selectBean
        if (7 == variableId) {
            setSelectBean((com.star.moki.bean.ReportUserSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectBean(@Nullable com.star.moki.bean.ReportUserSelectBean SelectBean) {
        // Registers the bean as local field 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, SelectBean);
        this.mSelectBean = SelectBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 7 changed, then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id falls through and returns false.
                return onChangeSelectBean((com.star.moki.bean.ReportUserSelectBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectBean(com.star.moki.bean.ReportUserSelectBean SelectBean, int fieldId) {
        // 0: any property, 8: selectedIndex
        if (fieldId == 0) {
            // A general change (fieldId 0) sets the same bit that replacing the bean sets.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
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
        // The bits are copied and zeroed in one locked step, so a change that arrives while the
        // views are updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedIndexEquals5 = false;
        java.lang.String selectBeanGetSelectedIndex = null;
        com.star.moki.bean.ReportUserSelectBean selectBean = mSelectBean;
        boolean selectedIndexEquals1 = false;
        boolean selectedIndexEquals7 = false;
        boolean selectedIndexEquals4 = false;
        boolean selectedIndexEquals8 = false;
        boolean selectedIndexEquals2 = false;
        boolean selectedIndexEquals3 = false;
        boolean selectedIndexEquals6 = false;

        // Any of the three flags recomputes all eight booleans, because each one depends on the
        // same selectedIndex.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null bean the index stays null, and every TextUtils.equals below returns
                // false, so all boxes end up unchecked.
                if (selectBean != null) {
                    // read selectBean.selectedIndex
                    selectBeanGetSelectedIndex = selectBean.getSelectedIndex();
                }


                // read android.text.TextUtils.equals(selectBean.getSelectedIndex(), "5")
                selectedIndexEquals5 = android.text.TextUtils.equals(selectBeanGetSelectedIndex, "5");
                // read android.text.TextUtils.equals(selectBean.getSelectedIndex(), "1")
                selectedIndexEquals1 = android.text.TextUtils.equals(selectBeanGetSelectedIndex, "1");
                // read android.text.TextUtils.equals(selectBean.getSelectedIndex(), "7")
                selectedIndexEquals7 = android.text.TextUtils.equals(selectBeanGetSelectedIndex, "7");
                // read android.text.TextUtils.equals(selectBean.getSelectedIndex(), "4")
                selectedIndexEquals4 = android.text.TextUtils.equals(selectBeanGetSelectedIndex, "4");
                // read android.text.TextUtils.equals(selectBean.getSelectedIndex(), "8")
                selectedIndexEquals8 = android.text.TextUtils.equals(selectBeanGetSelectedIndex, "8");
                // read android.text.TextUtils.equals(selectBean.getSelectedIndex(), "2")
                selectedIndexEquals2 = android.text.TextUtils.equals(selectBeanGetSelectedIndex, "2");
                // read android.text.TextUtils.equals(selectBean.getSelectedIndex(), "3")
                selectedIndexEquals3 = android.text.TextUtils.equals(selectBeanGetSelectedIndex, "3");
                // read android.text.TextUtils.equals(selectBean.getSelectedIndex(), "6")
                selectedIndexEquals6 = android.text.TextUtils.equals(selectBeanGetSelectedIndex, "6");
        }
        // Example: a selectedIndex of "3" makes only selectedIndexEquals3 true, so checkbox3 is
        // checked and the other seven are cleared. A value outside "1" to "8", such as "9" or
        // "01", clears all eight.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox1, selectedIndexEquals1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox2, selectedIndexEquals2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox3, selectedIndexEquals3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox4, selectedIndexEquals4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox5, selectedIndexEquals5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox6, selectedIndexEquals6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox7, selectedIndexEquals7);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox8, selectedIndexEquals8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectBean
        flag 1 (0x2L): selectBean.selectedIndex
        flag 2 (0x4L): null
    flag mapping end*/
}
