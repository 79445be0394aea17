package io.common.widget.roundview

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Checkable

/**
 * The `helper` of every R* view: paints the view's background as a rounded shape and keeps its
 * checked state.
 */
open class RBaseHelper(protected val view: View) {

    private val shape = GradientDrawable()

    private var roundEnabled = false

    var isChecked = false
        private set

    /** Fills the background shape with one color, whatever the view's state. */
    fun setBackgroundColor(color: Int) {
        shape.setColor(color)
        view.background = shape
    }

    /** The color of the normal (default) state; the R* views are given no other state color. */
    fun setNormalBackgroundColor(color: Int) {
        setBackgroundColor(color)
    }

    /** Replaces the background shape by the drawable; a round view clips it to its outline. */
    fun setBackgroundDrawable(drawable: Drawable?) {
        view.background = drawable
    }

    /**
     * When enabled, the corners are half the shorter side (a pill or a circle); the view is
     * clipped to that outline too, so a drawable background follows it.
     */
    fun setRoundEnabled(enabled: Boolean) {
        roundEnabled = enabled
        // GradientDrawable caps the radius at half the shorter side, so any larger value is round.
        shape.cornerRadius = if (enabled) ROUND_RADIUS else 0f
        view.outlineProvider = if (enabled) RoundOutlineProvider else ViewOutlineProvider.BACKGROUND
        view.clipToOutline = enabled
        view.invalidate()
    }

    /**
     * A Checkable view (RRadioButton, RCheckBox) is checked itself; any other view keeps the flag
     * and redraws, so its drawable state holds android.R.attr.state_checked while it is set.
     */
    fun setChecked(checked: Boolean) {
        isChecked = checked
        if (view is Checkable) {
            view.isChecked = checked
        } else {
            view.refreshDrawableState()
        }
    }

    private object RoundOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0, 0, view.width, view.height,
                Math.min(view.width, view.height) / 2f
            )
        }
    }

    companion object {
        private const val ROUND_RADIUS = 10000f

        /**
         * The drawable state of a view that is not Checkable, with state_checked added while its
         * helper is checked. The view's constructor asks for the first state before helper is set,
         * so helper may be null here.
         */
        fun checkedState(helper: RBaseHelper?, extraSpace: Int, superState: (Int) -> IntArray): IntArray {
            if (helper?.isChecked != true) return superState(extraSpace)
            // The one extra slot asked for is the first free one after the view's own states.
            val state = superState(extraSpace + 1)
            state[state.indexOfLast { it != 0 } + 1] = android.R.attr.state_checked
            return state
        }
    }
}
