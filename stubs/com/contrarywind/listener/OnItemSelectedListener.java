/*
 * Stand-in for WheelView's OnItemSelectedListener (not served by any registry): told the index a wheel comes
 * to rest on after the user turns it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
