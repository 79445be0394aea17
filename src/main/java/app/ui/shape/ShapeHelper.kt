/*
 * Gives a host view a Material shape with an optional stroke, sized by an aspect ratio, a fraction
 * of the screen width or square matching. The constructor reads the styled attributes once,
 * installs any background and an outline provider, and builds the ShapeAppearanceModel. The host
 * forwards measure, onLayout and draw here. onLayout and setShapeAppearanceModel call updateShape,
 * which rebuilds the outline inside the padding and a second path that also spans the whole view;
 * draw erases with the second path and then strokes the outline.
 */
package app.ui.shape

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import app.resources2.StyleableIds
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapeAppearancePathProvider

class ShapeHelper(
    private val view: View,
    private val context: Context,
    attrs: AttributeSet?
) {

    private val boundsRect by lazy { RectF() }
    private val clipRect by lazy { RectF() }
    /**
     * Starts white until drawStroke sets fillColor as its colour, and its width is set again on
     * every stroke draw.
     */
    private val strokePaint by lazy { Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        isAntiAlias = true
    }
    }

    /**
     * DST_OUT clears pixels already drawn wherever this paint covers them; only the colour's
     * opaque alpha matters.
     */
    private val eraserPaint by lazy { Paint().apply { // 橡皮擦
        isAntiAlias = true
        color = Color.parseColor("#000000")
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }
    }

    val pathHelper = ShapeAppearancePathProvider()
    /**
     * The shape outline inside the padded bounds; drawStroke strokes it and it also forms part of
     * shapePath.
     */
    private val clipPath = Path()
    /**
     * The outline plus a rectangle over the whole view; draw erases with this path.
     */
    private val shapePath by lazy { Path() }
    /**
     * Reused for every measure result, so callers must read both specs before the next measure
     * call.
     */
    private val measureSpecs = intArrayOf(0, 0)


    /**
     * Empty means no aspect ratio; otherwise parseRatio reads it, e.g. 16:9 or 1.5.
     */
    private var ratio: String = ""
    /**
     * -1 means unset; any other value scales the screen width in measure.
     */
    private var widthFraction: Float = -1f
    private var gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    /**
     * Colour of the stroke; 0 turns the stroke off.
     */
    private var fillColor = 0
    private var strokeWidth = 0f
    /**
     * When true, measure makes the view square from whichever side is exact.
     */
    private var matchWidth = false
    private var backgroundDrawable: Drawable? = null
    private lateinit var shapeModel: ShapeAppearanceModel
    private var shapeDrawable: MaterialShapeDrawable? = null



    init {
        // Orientation is read before the background so that gradients built here use it. Every use
        // of the TypedArray, drawable loading included, comes before the recycle at the end.
        context.obtainStyledAttributes(attrs, StyleableIds.shapeAttrs, 0, 0)
            .apply {
                fillColor = getColor(StyleableIds.fillColorIndex, 0)
                strokeWidth = getDimensionPixelSize(StyleableIds.strokeWidthIndex, 0).toFloat()
                matchWidth = getBoolean(StyleableIds.matchWidthIndex, false)
                ratio = getString(StyleableIds.ratioIndex) ?: ""
                widthFraction = getFloat(StyleableIds.widthFractionIndex, -1F)
                // The default is the current value's ordinal, 6 for LEFT_RIGHT, which
                // toOrientation maps back to LEFT_RIGHT.
                gradientOrientation = toOrientation(getInt(StyleableIds.orientationIndex, gradientOrientation.ordinal))
                backgroundDrawable = peekValue(StyleableIds.backgroundIndex)?.run {
                    // An inline string starting with # is read as a comma-separated colour list,
                    // e.g. #FF0000,#0000FF gives a two-colour gradient. Anything else goes through
                    // loadDrawable.
                    if (type == TypedValue.TYPE_STRING && string.startsWith("#")) {
                        createGradientFromColors(this@apply)
                    } else {
                        loadDrawable(StyleableIds.backgroundIndex)
                    }
                }
                // Only a non-null result replaces the view's background; otherwise the view keeps
                // the one it has.
                backgroundDrawable?.also { view.background = it }
                // A stroke is centred on its path, so half its width lies outside it. Padding is
                // raised to at least that half: a 6 px stroke with 2 px padding gets 3 px.
                // updateShape insets the outline by the padding, so the stroke stays inside the
                // view.
                if (strokeWidth > 0 && fillColor != 0) {
                    view.setPadding(
                        Math.max(view.paddingLeft, strokeWidth.toInt() / 2),
                        Math.max(view.paddingTop, strokeWidth.toInt() / 2),
                        Math.max(view.paddingRight, strokeWidth.toInt() / 2),
                        Math.max(view.paddingBottom, strokeWidth.toInt() / 2)
                    )
                }
                // Reads the Material shape attributes from the same attrs.
                shapeModel = ShapeAppearanceModel.builder(context, attrs, 0, 0).build()
                shapeDrawable = MaterialShapeDrawable(shapeModel)
                view.outlineProvider = ShapeOutlineProvider()
                recycle()
            }
    }


    fun getBackground(): Drawable? {
        return backgroundDrawable
    }

    fun getGradientOrientation(): GradientDrawable.Orientation {
        return gradientOrientation
    }

    fun getRatio(): String {
        return ratio
    }

    fun getWidthFraction(): Float {
        return widthFraction
    }

    fun getFillColor(): Int {
        return fillColor
    }

    fun getStrokeWidth(): Float {
        return strokeWidth
    }

    // 启用硬加速
    fun enableHardwareLayer() {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }
    // 禁用硬加速
    fun disableHardwareLayer() {
        view.setLayerType(View.LAYER_TYPE_NONE, null)
    }


    /**
     * Erasing comes before stroking so the stroke is not cleared. Until updateShape first runs,
     * both paths are empty and nothing is drawn.
     */
    fun draw(canvas: Canvas) {
        canvas.drawPath(shapePath, eraserPaint)
        drawStroke(canvas)
    }

    /**
     * Returns adjusted specs for the host to pass on; the view parameter only supplies resources.
     * The steps run in order: width fraction, then square matching, which returns early, then
     * ratio.
     */
    fun measure(view: View, widthMeasureSpec: Int, heightMeasureSpec: Int): IntArray {
        var measuredWidthSpec = widthMeasureSpec
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        var widthMode = View.MeasureSpec.getMode(widthMeasureSpec)

        var measuredHeightSpec = heightMeasureSpec
        var height = View.MeasureSpec.getSize(heightMeasureSpec)
        var heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        if (widthFraction != -1f) {
            // E.g. a 1080 px screen with a fraction of 0.5 gives an exact width of 540 px,
            // whatever the parent offered.
            width = (view.resources.displayMetrics.widthPixels * widthFraction).toInt()
            widthMode = View.MeasureSpec.EXACTLY
        }

        if (matchWidth) {
            when {
                // An exact width wins over an exact height. If neither is exact, matching is
                // skipped and the ratio step follows.
                widthMode == View.MeasureSpec.EXACTLY -> {
                    measuredWidthSpec = View.MeasureSpec.makeMeasureSpec(width, widthMode)
                    measuredHeightSpec = View.MeasureSpec.makeMeasureSpec(width, widthMode)
                    measureSpecs[0] = measuredWidthSpec
                    measureSpecs[1] = measuredHeightSpec
                    return measureSpecs
                }
                heightMode == View.MeasureSpec.EXACTLY -> {
                    measuredWidthSpec = View.MeasureSpec.makeMeasureSpec(height, heightMode)
                    measuredHeightSpec = View.MeasureSpec.makeMeasureSpec(height, heightMode)
                    measureSpecs[0] = measuredWidthSpec
                    measureSpecs[1] = measuredHeightSpec
                    return measureSpecs
                }
            }
        }

        // The ratio applies only to an exact width. With width 1080 and 16:9 the ratio is 1.777…,
        // and the height truncates to 607.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            val ratio = parseRatio()
            if (ratio > 0) {
                height = (width / ratio).toInt()
                heightMode = View.MeasureSpec.EXACTLY
            }
        }

        measureSpecs[0] = View.MeasureSpec.makeMeasureSpec(width, widthMode)
        measureSpecs[1] = View.MeasureSpec.makeMeasureSpec(height, heightMode)
        return measureSpecs
    }

    /**
     * Only the size is used; each layout rebuilds the paths from it.
     */
    fun onLayout(left: Int, top: Int, right: Int, bottom: Int) {
        updateShape(right - left, bottom - top)
    }

    // ALL
    fun setCornerRadius(radius: Float) {
        // Each corner setter copies the current model through its builder, changes one corner or
        // all of them, and passes the result to setShapeAppearanceModel.
        val builder = shapeModel.toBuilder()
        builder.setAllCornerSizes(radius)
        val shapeModel = builder.build()
        setShapeAppearanceModel(shapeModel)
    }
    fun setCornerSize(cornerSize: CornerSize) {
        val builder = shapeModel.toBuilder()
        builder.setAllCornerSizes(cornerSize)
        val shapeModel = builder.build()
        setShapeAppearanceModel(shapeModel)
    }
    // LEFT
    fun setTopLeftCornerRadius(radius: Float) {
        val builder = shapeModel.toBuilder()
        builder.setTopLeftCornerSize(radius)
        val shapeModel = builder.build()
        setShapeAppearanceModel(shapeModel)
    }
    fun setTopLeftCornerSize(cornerSize: CornerSize) {
        val builder = shapeModel.toBuilder()
        builder.setTopLeftCornerSize(cornerSize)
        val shapeModel = builder.build()
        setShapeAppearanceModel(shapeModel)
    }
    fun setBottomLeftCornerRadius(radius: Float) {
        val builder = shapeModel.toBuilder()
        builder.setBottomLeftCornerSize(radius)
        val shapeModel = builder.build()
        setShapeAppearanceModel(shapeModel)
    }
    fun setBottomLeftCornerSize(cornerSize: CornerSize) {
        val builder = shapeModel.toBuilder()
        builder.setBottomLeftCornerSize(cornerSize)
        val shapeModel = builder.build()
        setShapeAppearanceModel(shapeModel)
    }
    // RIGHT
    fun setTopRightCornerRadius(radius: Float) {
        val builder = shapeModel.toBuilder()
        builder.setTopRightCornerSize(radius)
        val shapeModel = builder.build()
        setShapeAppearanceModel(shapeModel)
    }
    fun setTopRightCornerSize(cornerSize: CornerSize) {
        val builder = shapeModel.toBuilder()
        builder.setTopRightCornerSize(cornerSize)
        val shapeModel = builder.build()
        setShapeAppearanceModel(shapeModel)
    }
    fun setBottomRightCornerRadius(radius: Float) {
        val builder = shapeModel.toBuilder()
        builder.setBottomRightCornerSize(radius)
        val shapeModel = builder.build()
        setShapeAppearanceModel(shapeModel)
    }
    fun setBottomRightCornerSize(cornerSize: CornerSize) {
        val builder = shapeModel.toBuilder()
        builder.setBottomRightCornerSize(cornerSize)
        val shapeModel = builder.build()
        setShapeAppearanceModel(shapeModel)
    }

    /**
     * Stored and redrawn only; the value is read when gradients are built in the constructor or in
     * loadDrawable.
     */
    fun setGradientOrientation(orientation: GradientDrawable.Orientation) {
        this.gradientOrientation = orientation
        view.invalidate()
    }
    /**
     * Uses the view's current size, so the paths are right at once rather than after the next
     * layout.
     */
    fun setShapeAppearanceModel(shapeAppearanceModel: ShapeAppearanceModel) {
        this.shapeModel = shapeAppearanceModel
        shapeDrawable?.setShapeAppearanceModel(shapeAppearanceModel)
        updateShape(view.width, view.height)
        view.invalidate()
    }
    /**
     * Ratio, width fraction and square matching change measurement, so their setters request a
     * layout rather than only a redraw.
     */
    fun setRatio(ratio: String) {
        this.ratio = ratio
        view.requestLayout()
    }
    fun setWidthFraction(fraction: Float) {
        this.widthFraction = fraction
        view.requestLayout()
    }
    fun setMatchWidth(boolean: Boolean) {
        this.matchWidth = boolean
        view.requestLayout()
    }
    fun setFillColor(color: Int) {
        this.fillColor = color
        view.invalidate()
    }
    fun setFillColorRes(@ColorRes colorRes: Int) {
        setFillColor(ContextCompat.getColor(context, colorRes))
    }
    /**
     * Returns early on an equal width; otherwise it redraws. Padding is only adjusted in the
     * constructor.
     */
    fun setStrokeWidth2(width: Float) {
        if (this.strokeWidth == width) {
            return
        }
        this.strokeWidth = width
        view.invalidate()
    }
    fun setStrokeWidthRes(@DimenRes res: Int) {
        setStrokeWidth2(context.resources.getDimensionPixelSize(res).toFloat())
    }

    /**
     * boundsRect is the padded area: a 200×100 view with 3 px padding gives 3,3 to 197,97. The
     * outline built from it is copied into shapePath, and a counter-clockwise rectangle over the
     * whole view is added. Under the default winding fill, where the two contours turn opposite
     * ways the inside of the shape stays unfilled, while the band between the outline and the view
     * edge is filled.
     */
    fun updateShape(width: Int, height: Int) {
        boundsRect.set(
            view.paddingLeft.toFloat(),
            view.paddingTop.toFloat(),
            width - view.paddingRight.toFloat(),
            height - view.paddingBottom.toFloat()
        )
        // An interpolation of 1 applies the corners at full size.
        pathHelper.calculatePath(shapeModel, 1f, boundsRect, clipPath)
        // Rewinding drops the old contours so repeated layouts do not stack them.
        shapePath.rewind()
        shapePath.addPath(clipPath)
        clipRect.set(0f, 0f, width.toFloat(), height.toFloat())
        shapePath.addRect(clipRect, Path.Direction.CCW)
    }


    /**
     * Outline bounds come from the padded rectangle last set by updateShape, so they follow the
     * shape rather than the full view.
     */
    inner class ShapeOutlineProvider : ViewOutlineProvider() {
        private val outlineRect = Rect()
        override fun getOutline(view: View, outline: Outline) {
            boundsRect.round(outlineRect)
            shapeDrawable?.apply { bounds = outlineRect }
            shapeDrawable?.getOutline(outline)
        }
    }


    /**
     * 16:9 gives 1.777…, 1.5 gives 1.5, and empty or 0 gives 0, which measure treats as no ratio.
     * Text that is not a number makes toFloat throw.
     */
    fun parseRatio(): Float {
        return if (!TextUtils.isEmpty(ratio)) {
            when {
                ratio.contains(":") -> {
                    val w: String = ratio.split(":")[0]
                    val h: String = ratio.split(":")[1]
                    w.toFloat() / h.toFloat()
                }
                TextUtils.equals("0", ratio) -> 0f
                else -> ratio.toFloat()
            }
        } else {
            0f
        }
    }


    /**
     * Uses fillColor as the stroke colour and draws only when the width is positive and the colour
     * non-zero.
     */
    fun drawStroke(canvas: Canvas) {
        strokePaint.strokeWidth = strokeWidth
        if (strokeWidth > 0 && fillColor != 0) {
            strokePaint.color = fillColor
            canvas.drawPath(clipPath, strokePaint)
        }
    }


    /**
     * Resolves the attribute by resource type; a value with no resource id is returned directly as
     * a drawable.
     */
    fun TypedArray.loadDrawable(index: Int): Drawable? {
        val resourceId = getResourceId(index, 0)
        if (resourceId == 0) return getDrawable(index)

        return when (context.resources.getResourceTypeName(resourceId)) {
            "array" -> {
                // Reads both forms of the array. A non-empty string entry is parsed as a colour;
                // otherwise the integer entry is used.
                val colorStrings = context.resources.getStringArray(resourceId)
                val intColors = context.resources.getIntArray(resourceId)
                val size = minOf(intColors.size, colorStrings.size)
                val colors = IntArray(size).apply {
                    for (i in 0 until size) {
                        this[i] = when {
                            !TextUtils.isEmpty(colorStrings[i]) -> Color.parseColor(colorStrings[i])
                            else -> intColors[i]
                        }
                    }
                }
                // Fewer than two colours yields no drawable.
                if (size == 0 || size <= 1) null else {
                    GradientDrawable().apply {
                        this.colors = colors
                        this.orientation = gradientOrientation
                    }
                }
            }

            "color" -> getDrawable(index)
            "mipmap", "drawable" -> getDrawable(index)
            "string" -> createGradientFromColors(this)
            else -> null
        }
    }

    /**
     * Always reads the background attribute and splits it on commas. One colour or none returns
     * null, and a malformed entry makes parseColor throw.
     */
    fun createGradientFromColors(styledAttrs: TypedArray): Drawable? {
        val colors = styledAttrs.getString(StyleableIds.backgroundIndex)?.split(",")
        if (colors == null || colors.isEmpty() || colors.size <= 1) {
            return null
        }
        val gradientDrawable = GradientDrawable().apply {
            this.colors = colors.map { Color.parseColor(it) }.toIntArray()
            this.orientation = gradientOrientation
        }
        return gradientDrawable
    }


    /**
     * Indices follow the enum's declaration order, in which 6 is LEFT_RIGHT. Index 6 and any
     * unknown index give LEFT_RIGHT.
     */
    private fun toOrientation(index: Int): GradientDrawable.Orientation = when (index) {
        0 -> GradientDrawable.Orientation.TOP_BOTTOM
        1 -> GradientDrawable.Orientation.TR_BL
        2 -> GradientDrawable.Orientation.RIGHT_LEFT
        3 -> GradientDrawable.Orientation.BR_TL
        4 -> GradientDrawable.Orientation.BOTTOM_TOP
        5 -> GradientDrawable.Orientation.BL_TR
        7 -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.LEFT_RIGHT
    }


}
