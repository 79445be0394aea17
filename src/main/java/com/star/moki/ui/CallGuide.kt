package com.star.moki.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.resources.StringIds
import io.common.ext.dpToPxInt

/**
 * The call invitation bar of a chat: the other user's avatar (callHead) and a call button
 * (callAccept) that the chat screen wires up.
 */
class CallGuide @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val callHead = AppCompatImageView(context)

    val callAccept = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = 12.dpToPxInt()
        setPadding(padding, padding, padding, padding)
        addView(callHead, LayoutParams(40.dpToPxInt(), 40.dpToPxInt()))
        callAccept.setText(StringIds.Call)
        callAccept.gravity = Gravity.CENTER
        addView(callAccept, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
