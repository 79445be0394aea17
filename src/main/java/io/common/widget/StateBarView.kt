/*
 * An invisible spacer that draws nothing and measures its height from getStatusBarHeight,
 * reserving room for the status bar. The INVISIBLE visibility set in init keeps it taking part in
 * layout.
 */
package io.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import io.common.ext.getStatusBarHeight

class StateBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun draw(canvas: Canvas) {
    }

    init {
        if (visibility == VISIBLE) {
            visibility = INVISIBLE
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.makeMeasureSpec(0, widthMeasureSpec)//width可以设置成你想要的
        val h = MeasureSpec.makeMeasureSpec(
            getStatusBarHeight(), heightMeasureSpec
        )
        setMeasuredDimension(w, h)
    }
}
