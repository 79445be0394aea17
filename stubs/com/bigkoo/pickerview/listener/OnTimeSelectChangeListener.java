/*
 * Stand-in for Android-PickerView's OnTimeSelectChangeListener (not served by any registry): told the date
 * each time a wheel of the time picker comes to rest on another value.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
