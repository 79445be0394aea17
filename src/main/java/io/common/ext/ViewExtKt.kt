package io.common.ext

import android.view.View

/**
 * Kotlin forms of the ViewUtils helpers: null views are ignored, and a view already in the asked
 * state is left alone.
 */
fun View?.setVisible() = ViewUtils.setVisible(this)

fun View?.setGone() = ViewUtils.setGone(this)

fun View?.setInvisible() = ViewUtils.setInvisible(this)

fun View?.setVisibleOrGone(visible: Boolean) = ViewUtils.setVisibleOrGone(this, visible)

fun View?.setVisibleOrInvisible(visible: Boolean) = ViewUtils.setVisibleOrInvisible(this, visible)

fun View?.removeFromParent() = ViewUtils.removeFromParent(this)

/** Visible when visible is true, else gone (the same as setVisibleOrGone). */
fun View?.setVisible(visible: Boolean) = ViewUtils.setVisibleOrGone(this, visible)

/* Function forms, as some callers write them. */

@JvmName("setVisibleOf")
fun setVisible(view: View?) = ViewUtils.setVisible(view)

@JvmName("setGoneOf")
fun setGone(view: View?) = ViewUtils.setGone(view)

@JvmName("setInvisibleOf")
fun setInvisible(view: View?) = ViewUtils.setInvisible(view)

/**
 * Calls block with the new text after each change.
 */
fun android.widget.TextView.onTextChanged(block: (CharSequence?) -> Unit) {
    addTextChangedListener(object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = block(s)
        override fun afterTextChanged(s: android.text.Editable?) = Unit
    })
}
