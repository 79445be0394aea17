package io.common.widget.shape.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.shape.ShapeHelper

/**
 * A ConstraintLayout cut to the shape of its ShapeAttrs and material shapeAppearance attributes
 * (see ShapeHelper), with an optional stroke, ratio and width fraction.
 */
open class ShapedConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val shapeHelper = ShapeHelper(this, context, attrs)

    init {
        // A ViewGroup without a background skips draw(), where the shape is erased.
        setWillNotDraw(false)
        // The eraser of ShapeHelper.draw needs the view drawn in its own layer.
        shapeHelper.enableHardwareLayer()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specs = shapeHelper.measure(this, widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(specs[0], specs[1])
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The paths are made at the view's own size, inside its padding.
        shapeHelper.updateShape(right - left, bottom - top)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        shapeHelper.draw(canvas)
    }
}
