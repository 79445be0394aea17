/*
 * Draws its text itself, line by line, first as an outline and then as a fill on top, each with an
 * optional linear gradient. The StrokeTextView styleable supplies the stroke width, colours and
 * gradient angles. onMeasure pads the sides by half the stroke width and records layoutWidth.
 * onDraw uses layoutWidth to rebuild a StaticLayout with a private TextPaint. For each line,
 * applyStroke and applyFill reconfigure that shared paint before the matching drawText call.
 */
package com.star.moki.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.star.moki.R

import kotlin.math.cos
import kotlin.math.sin

class StrokeTextView : AppCompatTextView {
    var strokeWidth : Float = 0f
    var strokeColor : Int = 0
    var fillColors : IntArray? = null
    var strokeColors : IntArray? = null
    var fillAngle: Int = 90
    var strokeAngle: Int = 90
    var layoutWidth = 0
    /**
     * Half-stroke padding added by the last onMeasure; it is subtracted next time so repeated
     * measures do not stack it.
     */
    private var appliedStrokePadding = 0
    lateinit var staticLayout : StaticLayout
    /**
     * Copies textSize and typeface once, at first access during onDraw, so later text size changes
     * do not reach this paint.
     */
    private val staticLayoutPaint by lazy {
        createPaint(this)
    }

    constructor(ctx: Context) : super(ctx, null)
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs, 0) {
        loadAttributes(attrs)
    }

    constructor(ctx: Context, attrs: AttributeSet?,  defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        loadAttributes(attrs)
    }

    private fun createPaint(tv: StrokeTextView) : TextPaint {
        return TextPaint(Paint.ANTI_ALIAS_FLAG).also {
            it.textSize = tv.textSize
            it.typeface = tv.typeface
            it.isAntiAlias = true
        }
    }

    fun applyFill(paint: Paint, top: Float, bottom: Float) {
        paint.style = Paint.Style.FILL

        // Uses a gradient only with two or more colours; otherwise the paint falls back to the
        // view's default text colour.
        if (fillColors?.size ?: 0 > 1) {
            paint.shader = createGradient(fillColors!!, top, bottom, fillAngle)
        } else {
            paint.shader = null
            paint.color = textColors.defaultColor
        }
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
    }

    fun applyStroke(paint: Paint, top: Float, bottom: Float) {
        if (strokeWidth <= 0) return

        // A solid strokeColor takes precedence over a stroke gradient; with neither set, the paint
        // is left unchanged.
        if (0 != strokeColor) {
            paint.style = Paint.Style.STROKE
            paint.color = strokeColor
            paint.strokeWidth = strokeWidth
            paint.shader = null
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        } else if (strokeColors?.size ?: 0 > 1) {
            paint.style = Paint.Style.STROKE
            paint.shader = createGradient(strokeColors!!, top, bottom, strokeAngle)
            paint.strokeWidth = strokeWidth
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        }
    }

    fun createGradient(colors: IntArray, top: Float, bottom: Float, angle: Int): LinearGradient {
        val angleRad = Math.toRadians(angle.toDouble())
        // The gradient end point is the angle's direction scaled by view size: 90° gives roughly
        // (0, height), a top-to-bottom gradient, and 0° gives (width, 0).
        val gradientLength = (cos(angleRad) * width).toFloat() to (sin(angleRad) * height).toFloat()
        val shader = LinearGradient(
            0f, 0f, gradientLength.first, gradientLength.second,
            colors,
            null, Shader.TileMode.CLAMP
        )
        return shader
    }

    fun loadAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        strokeWidth = a.getDimensionPixelSize(R.styleable.StrokeTextView_strokeWidth, 0).toFloat()
        strokeColor = a.getColor(R.styleable.StrokeTextView_strokeColor, 0)
        fillAngle = a.getColor(R.styleable.StrokeTextView_fillAngle, 90)
        setFillGradient(a.getColor(R.styleable.StrokeTextView_fillColor0, 0),
            a.getColor(R.styleable.StrokeTextView_fillColor1, 0),
            a.getColor(R.styleable.StrokeTextView_fillColor2, 0)
            )
        strokeAngle = a.getColor(R.styleable.StrokeTextView_strokeAngle, 90)
        setStrokeGradient(a.getColor(R.styleable.StrokeTextView_strokeColor0, 0),
            a.getColor(R.styleable.StrokeTextView_strokeColor1, 0),
            a.getColor(R.styleable.StrokeTextView_strokeColor2, 0))
        a.recycle()
    }

    fun setStrokeGradient(vararg colors: Int) {
        // Zero values count as unset and are dropped: (red, 0, blue) keeps two stops, while fewer
        // than two leaves the field null.
        strokeColors = colors.asList().mapNotNull {
            if (it != 0) it else null
        }.toIntArray().takeIf { it.size > 1 }
    }

    fun setFillGradient(vararg colors: Int) {
        fillColors = colors.asList().mapNotNull {
            if (it != 0) it else null
        }.toIntArray().takeIf { it.size > 1 }
    }

    fun buildStaticLayout() {
        // All-caps text is uppercased here because the layout draws the raw text rather than the
        // TextView's transformed text.
        val text = if (isAllCaps()) text?.toString()?.uppercase().toString() else text
        staticLayout = StaticLayout.Builder.obtain(text, 0, this.text.length, staticLayoutPaint, layoutWidth)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier).build()
    }

    public override fun onDraw(canvas: Canvas) {
        // Rebuilt on every draw so changes to the text or layoutWidth are picked up.
        buildStaticLayout()
        canvas.save()

        val textHeight = staticLayout.height
        val canvasHeight = canvas.height - paddingTop - paddingBottom
        // Example: 100 px of content height and 40 px of text shift CENTER_VERTICAL text down 30
        // px and BOTTOM text down 60 px.
        when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> {
                canvas.translate(0f, ((canvasHeight - textHeight) / 2).toFloat())
            }

            Gravity.BOTTOM -> {
                canvas.translate(0f, (canvasHeight - textHeight).toFloat())
            }

            else -> {
                canvas.translate(0f, 0f)
            }
        }

        val paddingStart = paddingStart
        canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())

        for (i in 0 until staticLayout.lineCount) {
            val baseline = staticLayout.getLineBaseline(i).toFloat()
            val start = staticLayout.getLineStart(i)
            val end = staticLayout.getLineEnd(i)
            val line = staticLayout.text.subSequence(start, end).toString()

            val top = staticLayout.getLineTop(i).toFloat()
            val bottom = staticLayout.getLineBottom(i).toFloat()
            // Stroke is drawn first so the fill drawn next covers its inner half, leaving the
            // outer edge visible.
            applyStroke(staticLayoutPaint, top, bottom)
            canvas.drawText(
                line,
                0,
                line.length,
                0f,
                baseline,
                staticLayoutPaint
            )

            applyFill(staticLayoutPaint, top, bottom)
            canvas.drawText(line, 0, line.length, 0f, baseline, staticLayoutPaint)
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: strokeWidth 6 gives 3 px; a first measure sets p + 3, and a second sets (p + 3)
        // - 3 + 3, so the padding stays p + 3.
        val strokePadding = strokeWidth.toInt() / 2
        setPadding(
            paddingStart - appliedStrokePadding + strokePadding, paddingTop,
            paddingRight - appliedStrokePadding + strokePadding, paddingBottom
        )
        appliedStrokePadding = strokePadding
        // Computed after setPadding, so the layout width already excludes the stroke padding.
        layoutWidth = View.MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
