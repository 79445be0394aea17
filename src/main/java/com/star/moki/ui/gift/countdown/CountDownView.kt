/*
 * A text view with nothing beyond AppCompatTextView; its shorter constructors pass a null
 * attribute set and a zero style to the three-argument constructor.
 */
package com.star.moki.ui.gift.countdown

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CountDownView : AppCompatTextView {

    constructor(context: Context) : this(context, null, 0) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }
}
