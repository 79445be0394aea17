/*
 * Draws one digit column of a rolling number, where the scroll offset y decides which digits show.
 * Identity depends only on index.
 */
package widget

import android.graphics.Canvas
import android.graphics.Paint

class NumberReel(val index: Int, val str: String){
    var value: Int = 0
    var x: Float = 0F
    var y: Float = 0F
    var size: Float = 0F
    var fontSize: Float = 0f
    var cellHeight: Float = 0f
    var offset = 0f
    var scale = 1F

    // Draws the previous, current and next digit around the scroll position
    fun draw(canvas: Canvas, paint: Paint) {
        canvas.save()
        canvas.translate(0F, -y)
        // With y 250 and cellHeight 100, counter is 2, so 1, 2 and 3 are drawn.
        val counter = Math.floor((y / cellHeight).toDouble()).toFloat().toInt()
        val curr = counter - 1
        val next = counter + 1
        // The neighbour digits are skipped outside 0 to 9.
        if (curr >= 0) {
            canvas.drawText(curr.toString(), x, counter * cellHeight - 4, paint)
        }
        canvas.drawText(counter.toString(), x, (counter + 1) * cellHeight - 2, paint)
        if (next <= 9) {
            canvas.drawText(next.toString(), x, (counter + 2) * cellHeight + 4, paint)
        }
        canvas.restore()
    }

    /**
     * Reels at the same index are equal whatever their value or position, which matters for sets
     * and maps.
     */
    override fun equals(other: Any?): Boolean {
        return other is NumberReel && other.index == this.index
    }

    override fun hashCode(): Int {
        return index.hashCode()
    }

    override fun toString(): String {
        return "x:$x y:$y value:$value"
    }
}
