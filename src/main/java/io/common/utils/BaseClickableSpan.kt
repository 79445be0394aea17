package io.common.utils

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable span drawn in the text's own colour and without the link underline, unless a
 * subclass draws it otherwise.
 */
abstract class BaseClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
