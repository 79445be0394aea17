/*
 * An AppCompatTextView that, once laid out, draws the outline of its text stroked with a
 * horizontal multi-colour gradient instead of the normal text. onLayout builds the gradient across
 * the full width and turns the current text into a Path placed at the origin. onDraw then shifts
 * that path to the baseline and strokes it. When the gradient or the path is missing, normal
 * TextView drawing is used. A text change requests a layout so that the path is rebuilt.
 */
package com.star.moki.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.common.ext.pxToDp

class GradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var gradientColors = emptyList<Int>()
    private var gradient: LinearGradient? = null
    private var textPath: Path? = null
    /**
     * The value is only read as an on/off switch in onLayout. Zero or less leaves the gradient
     * null.
     */
    private var gradientSize = pxToDp(8)
    private var paint = Paint()

    init {
        // No positions are passed to LinearGradient, so these four fixed colours are spread evenly
        // along the gradient.
        gradientColors = listOf(
            0xFF7ACEF7.toInt(),
            0xFFFF87FA.toInt(),
            0xFFFF45AF.toInt(),
            0xFFFFA926.toInt()
        )
        // With the stroke style and a 2-pixel width, only the glyph outlines are drawn.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        gradient.also { gradient ->
            textPath.also { textPath ->

                if (gradient == null || textPath == null) {
                    super.onDraw(canvas)
                    return
                }

                canvas.save()
                // The path is built with its baseline at y=0, so shifting down to the TextView's
                // baseline keeps the glyphs inside the view.
                canvas.translate(0f, baseline.toFloat())
                canvas.drawPath(textPath, paint)
                canvas.restore()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        gradient = when {
            gradientSize <= 0f || gradientColors.isEmpty() -> {
                null
            }
            else -> {
                // The gradient runs from the left edge to the right edge at mid-height, so the
                // colour changes along x only.
                LinearGradient(
                    0f, height / 2f, width.toFloat(), height / 2f,
                    gradientColors.toIntArray(), null, Shader.TileMode.CLAMP
                )
            }

        }
        paint.shader = gradient
        text?.toString().also {
            // The return leaves onLayout, so an empty text leaves no path and onDraw falls back to
            // normal drawing.
            if (it.isNullOrEmpty()) {
                textPath = null
                return
            }
            textPath = Path()
            // The path uses the TextView's own text size.
            paint.textSize = textSize
            paint.getTextPath(
                it,
                0, it.length, 0f, 0f, textPath!!
            )

        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The path is built in onLayout, and a text of the same size would not lay out again.
        requestLayout()
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
    }


}
