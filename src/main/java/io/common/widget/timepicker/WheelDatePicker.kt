/*
 * Builds a date picker from three NumberPicker wheels. One shared Calendar first seeds each
 * wheel's range and starting value. It is later reused as scratch by updateDays, which runs on
 * every year or month change and sets the day wheel's upper bound.
 */
package io.common.widget.timepicker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * Three wheels side by side, year, month and day, starting on today's date; the day wheel always
 * ends on the last day of the chosen month.
 */
class WheelDatePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val calendar = Calendar.getInstance()

    /**
     * The years run from MIN_YEAR up to the current year, so a future year cannot be picked.
     */
    private val yearWheel =
        wheel(MIN_YEAR, calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR))
    private val monthWheel = wheel(1, 12, calendar.get(Calendar.MONTH) + 1)
    private val dayWheel = wheel(
        1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH)
    )

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(yearWheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(monthWheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(dayWheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        yearWheel.setOnValueChangedListener { _, _, _ -> updateDays() }
        monthWheel.setOnValueChangedListener { _, _, _ -> updateDays() }
    }

    private fun wheel(min: Int, max: Int, value: Int) = NumberPicker(context).apply {
        minValue = min
        maxValue = max
        this.value = value
        // This keeps the wheel's inner text field from taking focus, so values are only scrolled,
        // not typed.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /** E.g. 31 March changed to February of 2024 becomes 29 February. */
    private fun updateDays() {
        // Day 1 is passed so the date cannot overflow: a calendar left on the 31st would otherwise
        // roll a 30-day month into the next one.
        calendar.set(yearWheel.value, monthWheel.value - 1, 1)
        dayWheel.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    companion object {
        private const val MIN_YEAR = 1900
    }
}
