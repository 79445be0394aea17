/*
 * A custom View that draws text line by line with an optional gradient fill, an optional solid or
 * gradient stroke, and an optional shadow. The constructor reads the XML attributes into fields.
 * Setters then update a field and either redraw or, when the size may change, request a new
 * layout. onMeasure wraps the text into textLayout. onLayout rebuilds both gradients from the
 * final size and padding. onDraw places the text block by gravity and calls drawLine for each
 * line. drawLine reuses one shared Paint for two passes: the stroke and shadow pass first, then
 * the fill on top.
 */
package com.star.moki.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import app.resources.Styleable
import app.widget.Point
import app.widget.TextLayout
import app.widget.TextMetricsUtil
import io.common.ext.dpToPx
import io.common.ext.spToPx
import io.common.ext.spToPx
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class GTextView : View {
    /**
     * Fill colours. An empty array or a single colour builds no shader, so the fill uses
     * textColor. Two or more colours build textGradient.
     */
    private var gradientColors = intArrayOf()

    fun setGradientColors(colors: IntArray) {
        gradientColors = colors
        updateTextGradient()
        invalidate()
    }

    /**
     * Stroke colours. Two or more build strokeGradient. A single non-transparent colour is used by
     * drawLine as a solid stroke colour.
     */
    private var strokeColors = intArrayOf()

    fun setStrokeColors(colors: IntArray) {
        strokeColors = colors
        updateStrokeGradient()
        invalidate()
    }

    private var strokeWidth: Float = dpToPx(2f)

    /**
     * The argument is taken in dp and converted to pixels here, while the constructor reads the
     * attribute already in pixels.
     */
    fun setStrokeWidth(width: Float) {
        strokeWidth = dpToPx(width)
        invalidate()
    }

    private var textSize = spToPx(25f)

    /**
     * The size is in pixels and changes glyph metrics, so the view is measured again rather than
     * only redrawn.
     */
    fun setTextSize(size: Float) {
        if (textSize == size) return
        textSize = size
        paint.textSize = textSize
        requestLayout()
    }

    private var text: String? = ""

    /**
     * A null text is kept as null here but is handed to textLayout as an empty string.
     */
    fun setText(text: String?) {
        if (text == this.text) return
        this.text = text
        textLayout.text = text ?: ""
        requestLayout()
    }

    private var textColor = Color.WHITE

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    /**
     * These are built by the update methods from the current size and padding. Null means that
     * pass draws with no shader.
     */
    private var textGradient: LinearGradient? = null
    private var strokeGradient: LinearGradient? = null


    private var maxLines = Int.MAX_VALUE

    fun setMaxLines(lines: Int) {
        if (maxLines == lines) return
        maxLines = lines
        textLayout.maxLines = lines
        requestLayout()
    }

    private var maxEms = Int.MAX_VALUE

    fun setMaxEms(ems: Int) {
        if (maxEms == ems) return
        maxEms = ems
        // The ems value goes to textLayout.spacing, not to the paint.
        textLayout.spacing = ems
        requestLayout()
    }


    private val paint = Paint()
    /**
     * Created during field initialisation with the default limits. The constructor body then
     * pushes the attribute values into it.
     */
    private val textLayout = TextLayout("", paint, maxLines, maxEms)
    private val horizontalPadding get() = paddingStart + paddingEnd
    private val verticalPadding get() = paddingTop + paddingBottom
    /**
     * contentRect is the padded drawing area set in onDraw. gravityRect receives each
     * Gravity.apply result, first for the whole block and then for each line.
     */
    private val contentRect = Rect()
    private val gravityRect = Rect()


    private var gravity = Gravity.START or Gravity.TOP

    /**
     * Gravity is applied only in onDraw, so a redraw is enough.
     */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
        invalidate()
    }


    /**
     * onMeasure uses this only when it is positive, as a cap on the text layout width.
     */
    private var maxWidth: Int? = Int.MAX_VALUE


    private var shadowColor: Int = Color.TRANSPARENT

    fun setShadowColor(color: Int) {
        shadowColor = color
        invalidate()
    }


    private var shadowDx: Float = 0f

    fun setShadowDx(dx: Float) {
        shadowDx = dx
        invalidate()
    }


    private var shadowDy: Float = 0f

    fun setShadowDy(dy: Float) {
        shadowDy = dy
        invalidate()
    }


    private var shadowRadius: Float = 0f

    fun setShadowRadius(radius: Float) {
        if (shadowRadius == radius) return
        shadowRadius = radius
        invalidate()
    }

    private var gradientAngle: Float = 0f

    fun setGradientAngle(angle: Float) {
        gradientAngle = angle
        updateTextGradient()
        invalidate()
    }

    private var strokeAngle: Float = 0f

    fun setStrokeAngle(angle: Float) {
        strokeAngle = angle
        updateStrokeGradient()
        invalidate()
    }


    private var typeface: Typeface? = null

    fun setTypeface(typeface: Typeface) {
        if (this.typeface == typeface) return
        this.typeface = typeface
        paint.typeface = typeface
        requestLayout()
    }


    /**
     * 是否包括上下间距
     */
    private var includeFontPadding: Boolean = true

    /**
     * The flag is passed to textLayout.layout in onMeasure and also picks the baseline metric in
     * onDraw, so a new layout is needed.
     */
    fun setIncludeFontPadding(include: Boolean) {
        if (include == includeFontPadding) return
        includeFontPadding = include
        requestLayout()
    }


    constructor(context: Context) : this(context, null)
    /**
     * Attributes are written straight to the fields, not through the setters. That is why paint
     * and textLayout are synced at the end, and the gradients are left for onLayout to build.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, Styleable.GTextView)
        // The default here is 0, which overrides the 2dp field value when the attribute is absent.
        // With no stroke width, the stroke pass runs only when a shadow is set.
        strokeWidth =
            a.getDimensionPixelSize(Styleable.GTextView_strokeWidth, 0).toFloat()
        strokeAngle = a.getFloat(Styleable.GTextView_strokeAngle, 0f)
        gradientAngle = a.getFloat(Styleable.GTextView_gradientAngle, 0f)
        textSize = a.getDimensionPixelSize(
            Styleable.GTextView_textSize,
            15.spToPx()
        ).toFloat()
        val fontId = a.getResourceId(Styleable.GTextView_fontFamily, 0)
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId)
        }
        text = a.getString(Styleable.GTextView_text)
        textColor = a.getColor(Styleable.GTextView_textColor, Color.WHITE)

        shadowDx = a.getFloat(Styleable.GTextView_shadowDx, 0f)
        shadowDy = a.getFloat(Styleable.GTextView_shadowDy, 0f)
        shadowRadius = a.getFloat(Styleable.GTextView_shadowRadius, 0f)
        shadowColor = a.getColor(Styleable.GTextView_shadowColor, Color.TRANSPARENT)
        maxLines = a.getInt(Styleable.GTextView_maxLines, Int.MAX_VALUE)
        maxWidth = a.getDimensionPixelSize(Styleable.GTextView_maxWidth, Int.MAX_VALUE)
        maxEms = a.getInt(Styleable.GTextView_maxEms, Int.MAX_VALUE)
        gravity = a.getInt(Styleable.GTextView_gravity, Gravity.START or Gravity.TOP)
        includeFontPadding = a.getBoolean(Styleable.GTextView_includeFontPadding, true)

        val strokeStartColor = a.getColor(Styleable.GTextView_strokeStartColor, Color.TRANSPARENT)
        val strokeEndColor = a.getColor(Styleable.GTextView_strokeEndColor, Color.TRANSPARENT)
        // Equal start and end colours give one solid colour, or none when both are transparent
        // (the default). Different colours give a two-colour gradient.
        strokeColors = if (strokeStartColor == strokeEndColor) {
            if (strokeStartColor == Color.TRANSPARENT) intArrayOf() else intArrayOf(strokeStartColor)
        } else {
            intArrayOf(strokeStartColor, strokeEndColor)
        }
        val gradientStartColor = a.getColor(Styleable.GTextView_gradientStartColor, Color.TRANSPARENT)
        val gradientEndColor = a.getColor(Styleable.GTextView_gradientEndColor, Color.TRANSPARENT)
        gradientColors = if (gradientStartColor == gradientEndColor) {
            if (gradientStartColor == Color.TRANSPARENT) intArrayOf() else intArrayOf(
                gradientStartColor
            )
        } else {
            intArrayOf(gradientStartColor, gradientEndColor)
        }

        a.recycle()

        paint.isAntiAlias = true
        paint.isDither = true
        paint.textAlign = Paint.Align.LEFT
        paint.textSize = textSize
        paint.typeface = typeface
        textLayout.text = text ?: ""
        textLayout.spacing = maxEms
        textLayout.maxLines = maxLines
    }

    /**
     * For angle 0 on a 200x100 view with padding 10, the points are (10,50) and (190,50). For
     * angle 90 they are (100,10) and (100,90). Between those angles, cos and sin scale the
     * half-extents, so the points do not reach the corners.
     */
    fun getGradientPoints(angle: Float): Pair<Point, Point> {
        val rAngle = Math.toRadians(angle.toDouble())
        val sinAngle = sin(rAngle)
        val cosAngle = cos(rAngle)
        val centerX = width / 2f
        val centerY = height / 2f
        val startX = centerX - (centerX - paddingStart) * cosAngle
        val startY = centerY - (centerY - paddingTop) * sinAngle
        val endX = centerX + (centerX - paddingEnd) * cosAngle
        val endY = centerY + (centerY - paddingBottom) * sinAngle
        return Pair(
            Point(startX.toFloat(), startY.toFloat()),
            Point(endX.toFloat(), endY.toFloat())
        )
    }

    fun drawLine(
        canvas: Canvas, line: Pair<String, Int>, textY: Float, lineHeight: Int
    ) {

        Gravity.apply(gravity, line.second, lineHeight, contentRect, gravityRect, 0)
        val leftStart = gravityRect.left.toFloat()

        // The shadow is attached only for the first pass. The fill pass clears it, so the shadow
        // is cast once, behind both passes.
        if (shadowRadius > 0f && shadowColor != Color.TRANSPARENT) {
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        } else {
            paint.clearShadowLayer()
        }
        // This pass runs when there is a stroke, or when only a shadow is set. In the shadow-only
        // case it draws the glyphs with stroke width 0 so they cast the shadow.
        if (strokeWidth > 0f || shadowRadius > 0f && shadowColor != Color.TRANSPARENT) {
            if (strokeGradient != null && strokeWidth > 0f) {
                paint.shader = strokeGradient
            } else {
                paint.shader = null
                // If the array is empty or its first colour is transparent, the paint keeps
                // whatever colour it last had.
                strokeColors.firstOrNull()?.also {
                    if (it != Color.TRANSPARENT) {
                        paint.color = it
                    }
                }
            }
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = when {
                strokeWidth <= 0f -> 0f
                else -> strokeWidth
            }
            canvas.drawText(line.first, leftStart, textY, paint)
        }

        // The fill is drawn over the stroke, so only the outer half of the stroke stays visible.
        paint.clearShadowLayer()
        paint.style = Paint.Style.FILL
        paint.color = textColor
        paint.shader = textGradient
        canvas.drawText(line.first, leftStart, textY, paint)
        // Leaves the shared paint without a shader after each line.
        paint.shader = null

    }


    /**
     * A single colour builds no shader, so the fill falls back to textColor.
     */
    fun updateTextGradient() {
        textGradient = null
        if (gradientColors.size == 0) {
            return
        }
        if (gradientColors.size == 1) {
            textGradient = null
            return
        }
        val points = getGradientPoints(gradientAngle)
        val start = points.first
        val end = points.second
        textGradient = LinearGradient(
            start.x,
            start.y,
            end.x,
            end.y,
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
    }

    fun updateStrokeGradient() {
        strokeGradient = null
        // A single colour is not turned into a shader. drawLine reads it as a solid colour
        // instead.
        if (strokeColors.size <= 1) {
            return
        }
        val points = getGradientPoints(strokeAngle)
        val start = points.first
        val end = points.second
        strokeGradient = LinearGradient(
            start.x,
            start.y,
            end.x,
            end.y,
            strokeColors,
            null,
            Shader.TileMode.CLAMP

        )
    }

    fun updateGradients() {
        updateTextGradient()
        updateStrokeGradient()
    }

    /**
     * Gradient endpoints depend on width, height and padding, so they are rebuilt here. Setters
     * that update a gradient before this point compute it from the old size.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateGradients()
    }


    override fun onDraw(canvas: Canvas) {
        val lines = textLayout.lines
        if (lines.isEmpty()) {
            return
        }
        // The padded area that gravity positions the text inside.
        contentRect.left = paddingLeft
        contentRect.top = paddingTop
        contentRect.bottom = height - paddingBottom
        contentRect.right = width - paddingRight
        val fontMetrics = paint.fontMetrics
        val lineHei = TextMetricsUtil.lineHeight(paint.fontMetrics, includeFontPadding)
        // Only the vertical result is used. For example, with height 100, no padding and a text
        // block 40 high, CENTER_VERTICAL gives top 30, TOP gives 0 and BOTTOM gives 60.
        Gravity.apply(
            gravity,
            width / 2,
            textLayout.height,
            contentRect,
            gravityRect,
            0
        )
        val offsetY = gravityRect.top.toFloat()

        // fontMetrics.top and fontMetrics.ascent are negative offsets above the baseline, so their
        // absolute value moves the first baseline down. For example, a block top of 30 with top =
        // -12 gives a baseline of 42.
        val baseline = offsetY + abs(
            if (includeFontPadding) {
                fontMetrics.top
            } else {
                fontMetrics.ascent
            }
        )
        var currentBaseLine = baseline

        // Each following baseline is one line height from TextMetricsUtil lower than the one
        // before.
        lines.forEach {
            drawLine(canvas, it, currentBaseLine, lineHei.toInt())
            currentBaseLine += lineHei
        }

    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val hp = horizontalPadding
        val vp = verticalPadding
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        // With both dimensions fixed, the text wraps to the inner width, the spec sizes are used
        // as given, and maxWidth is not applied.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            textLayout.layout(
                widthSpecSize - horizontalPadding,
                includeFontPadding,
            )
            setMeasuredDimension(widthSpecSize, heightSpecSize)
            return
        } else {
            // With a fixed width, the text wraps to the inner width capped by maxWidth, but the
            // measured width stays the spec width. For example, spec 300, padding 20 and maxWidth
            // 200 give a layout width of 200.
            if (widthMode == MeasureSpec.EXACTLY) {
                val max = maxWidth
                if (max != null && max > 0) {
                    textLayout.layout(
                        min(
                            widthSpecSize - horizontalPadding,
                            max
                        ),
                        includeFontPadding
                    )
                } else {
                    textLayout.layout(widthSpecSize - horizontalPadding, includeFontPadding)
                }
            } else {
                // In AT_MOST or UNSPECIFIED mode, the spec size is replaced by the laid-out text
                // width plus padding. The text wraps only at maxWidth, or not at all when maxWidth
                // is not positive.
                val max = maxWidth
                if (max != null && max > 0) {
                    textLayout.layout(max, includeFontPadding)
                } else {
                    textLayout.layout(Int.MAX_VALUE, includeFontPadding)
                }
                widthSpecSize = textLayout.width + hp
            }
        }
        // The height follows the laid-out text plus padding unless the height is fixed.
        val height = if (heightMode == MeasureSpec.EXACTLY) {
            heightSpecSize
        } else {
            textLayout.height + vp
        }
        setMeasuredDimension(widthSpecSize, height)
    }


    /**
     * Forces a solid stroke by dropping any existing stroke gradient until the gradients are next
     * rebuilt.
     */
    fun setStrokeColor(@ColorInt color: Int) {
        strokeColors = intArrayOf(color)
        strokeGradient = null
        invalidate()
    }


}
