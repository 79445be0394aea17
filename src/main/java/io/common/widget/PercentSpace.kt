/*
 * An invisible, non-drawing spacer whose exact sizes are treated as values on a fixed design
 * canvas and rescaled to the real screen. onMeasure sends both axes through measureDimension,
 * which picks its rule from the parent's measure mode.
 */
package io.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import io.common.ext.dpToPxInt
import kotlin.math.min

class PercentSpace @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    init {
        if (visibility == VISIBLE) {
            visibility = INVISIBLE
        }
    }

    override fun draw(canvas: Canvas) {
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            measureDimension(suggestedMinimumWidth, widthMeasureSpec, true),
            measureDimension(suggestedMinimumHeight, heightMeasureSpec, false)
        )
    }

    /**
     * @param defaultSize 走正常流程（没有百分比控件）时，应该调用onMeasure得到的值
     * @param measureSpec 父view传下来的值
     * @param isWidth 这个属性是否代表的是宽
     * @return 根据百分比的比较结果决定自己的大小
     */
    fun measureDimension(defaultSize: Int, measureSpec: Int, isWidth: Boolean): Int {
        var result = defaultSize
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.EXACTLY -> {
                if (isWidth) {
                    // Exact sizes are scaled by the screen-to-design ratio: if designWidth works
                    // out to 750 px and the screen is 1080 px wide, a 100 px spec becomes 144 px.
                    result = ((specSize.toFloat() / designWidth) * resources.displayMetrics.widthPixels).toInt()
                } else {
                    result = ((specSize.toFloat() / designHeight) * resources.displayMetrics.heightPixels).toInt()
                }
            }
            MeasureSpec.AT_MOST -> {
                result = min(defaultSize, specSize)//正常情况下，取小的那个，就是我们想要的效果
            }
            else -> result = defaultSize
        }
        return result
    }

    /**
     * Shared by every instance and converted once when the class loads; assigning new values
     * changes the design canvas for all later measurements.
     */
    companion object {
        var designWidth = 375.dpToPxInt()
        var designHeight = 667.dpToPxInt()
    }
}
