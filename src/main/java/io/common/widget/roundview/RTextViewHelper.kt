package io.common.widget.roundview

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * The helper of the R* text views (RTextView, RRadioButton, RCheckBox): the background of
 * [RBaseHelper] plus the icons drawn beside the text.
 */
class RTextViewHelper(private val textView: TextView) : RBaseHelper(textView) {

    /** Tints the icons beside the text. */
    val tint = Tint()

    /** The icon beside the text; it goes on the left, the icon's default side. */
    fun setDrawable(drawable: Drawable?) {
        setDrawableLeft(drawable)
    }

    fun setLeftDrawable(drawable: Drawable?) {
        setDrawableLeft(drawable)
    }

    /** Keeps the other three icons and puts this one on the left at its own size. */
    fun setDrawableLeft(drawable: Drawable?) {
        val d = textView.compoundDrawables
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, d[1], d[2], d[3])
    }

    /** Like [setDrawableLeft], on the start side (the right one in a right-to-left layout). */
    fun setStartDrawable(drawable: Drawable?) {
        val d = textView.compoundDrawablesRelative
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, d[1], d[2], d[3])
    }

    /** Puts the image under the text, keeping the other icons. */
    fun bottomImage(drawable: Drawable?) {
        val d = textView.compoundDrawables
        textView.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], drawable)
    }

    inner class Tint {
        /** Every icon beside the text, in every state, is drawn in this color. */
        fun setTint(color: Int) {
            TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(color))
        }
    }
}
