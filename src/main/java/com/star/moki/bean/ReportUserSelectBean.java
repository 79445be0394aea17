/*
 * Data-binding holder for one selected-index string. Setting it tells bound views to re-read it.
 */
package com.star.moki.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 举报
 */
public class ReportUserSelectBean extends BaseObservable {

    private String selectedIndex;

    @Bindable
    public String getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * There is no equality check, so every call fires the change notification, even when the value
     * does not change.
     */
    public void setSelectedIndex(String selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Data binding id of the selectedIndex property
        notifyPropertyChanged(8);
    }
}
