/*
 * Stand-in for Android-PickerView's NumericWheelAdapter (not served by any registry): the whole numbers from
 * minValue to maxValue, both included.
 */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int mMin;
    private final int mMax;

    public NumericWheelAdapter(int minValue, int maxValue) {
        mMin = minValue;
        mMax = Math.max(minValue, maxValue);
    }

    @Override
    public int getItemsCount() {
        return mMax - mMin + 1;
    }

    @Override
    public Integer getItem(int index) {
        return index >= 0 && index < getItemsCount() ? mMin + index : 0;
    }

    @Override
    public int indexOf(Integer o) {
        return o == null ? -1 : o - mMin;
    }
}
