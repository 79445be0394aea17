/*
 * An invisible spacer that draws nothing and measures its height from
 * BarUtils.getNavigationBarHeight, so it reserves room for the navigation bar.
 */
package io.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import io.common.utils.BarUtils

class NavigationBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun draw(canvas: Canvas) {
    }

    init {
        // INVISIBLE rather than GONE keeps the view in layout, so its measured height still takes
        // up space.
        if (visibility == VISIBLE) {
            visibility = INVISIBLE
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.makeMeasureSpec(0, widthMeasureSpec)//width可以设置成你想要的
        val h = MeasureSpec.makeMeasureSpec(
            BarUtils.getNavigationBarHeight(
                context
            ), heightMeasureSpec
        )
        setMeasuredDimension(w, h)
    }
}
