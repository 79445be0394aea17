/*
 * Draws a rounded-rectangle border whose highlighted part grows clockwise from the top centre as
 * progress approaches max. onMeasure derives the straight runs (strokeGap horizontally, inset
 * vertically) and totalLength, which is two of each plus one full circle of corners. onSizeChanged
 * sets borderRect for the background track. onDraw turns progress/max into a ratio, paints the
 * whole track, then draws every segment before the one the ratio falls in at full length and the
 * current one in part. Each segment method subtracts the summed lengths before it from
 * totalLength·ratio and clamps the result to its own end.
 */
package com.star.moki.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import io.common.ext.dpToPxInt
import app.resources.FlagIds
import widget.dpToPixels

class RectProgressView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    // 总长度, 两倍宽度剩余部分+两倍高度剩余部分+圆的周长
    private var totalLength: Float = 0f

    // 水平直线部分长度，宽度减去直径
    private var strokeGap: Float = 0f

    // 垂直直线部分长度，高度减去直径
    private var inset:Float = 0f

    // 当前进度 -- 使用整数
    var progress: Int = 0
        set(value) {
            // Values above max and repeated values are ignored rather than clamped. Anything at or
            // below max, negatives included, is stored and redrawn.
            if (value != field && value <= max) {
                field = value
                invalidate()
            }
        }

    // 最大进度
    var max: Int = 100
        set(value) {
            // Not validated. A max below the current progress pushes the ratio past 1, so the full
            // border is shown. A max of 0 divides by zero in onDraw: 0/0 gives NaN, so only the
            // track is drawn, and a positive progress gives Infinity, which fills the whole
            // border.
            field = value
            invalidate()
        }

    // 圆角半径
    private var radius: Float = dpToPixels(15f)

    // 圆的直径
    private var diameter: Float = 2 * radius

    // 画笔和图形
    private val paintLazy = lazy { createPaint() }
    /**
     * Lazy creation means createPaint reads strokeWidth, which is declared below, only after it is
     * initialised; onDraw resets the width and colour on every frame anyway.
     */
    private val mPaint: Paint by paintLazy

    // 画笔宽度
    private var strokeWidth = dpToPixels(5f)

    // 边框矩形-基础矩形
    private val borderRect = RectF()

    private fun createPaint(): Paint {
        return Paint().apply {
            strokeWidth = this@RectProgressView.strokeWidth
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    // 设置圆角半径并重新计算总长度
    private fun setMRadius(value: Float) {
        radius = value
        diameter = value * 2
        totalLength = (width - diameter) * 2 + (height - diameter) * 2 + diameter * Math.PI.toFloat()
        invalidate()
    }

    // 各段圆弧的矩形
    private val rightArcRect = RectF()
    private val bottomArcRect = RectF()
    private val leftArcRect = RectF()
    private val topLeftArcRect = RectF()

    // 绘制左下角圆弧
    fun drawLeftArc(canvas: Canvas?, progressRatio: Float = 1f) {
        val arcLength = diameter * Math.PI.toFloat()
        // Leftover length after the top half, two quarter arcs, the right edge and the bottom run.
        // The sweep starts at 90° (bottom), heads toward 180° and is capped at one quarter.
        val currentProgress = totalLength * progressRatio - (strokeGap / 2 + arcLength / 2 + inset + strokeGap)

        // 避免溢出
        val startAngle = Math.min(90f, (currentProgress / arcLength) * 360f)

        val left = strokeWidth / 2
        val top = height - diameter - strokeWidth / 2
        val right = diameter + strokeWidth / 2
        val bottom = height - strokeWidth / 2
        leftArcRect.set(left, top, right, bottom)

        // 绘制时使用预定义的rectF
        canvas?.drawArc(
            leftArcRect,
            90f,
            startAngle,
            false,
            mPaint
        )
    }

    // 绘制底部水平线
    fun drawTopEdge(canvas: Canvas?, progressRatio: Float = 1f) {
        // Length before the bottom run is the top half, two quarter arcs and the right edge. The
        // line along the bottom is drawn right to left from the bottom-right arc and clamped where
        // the bottom-left arc begins.
        val edgeLength = strokeGap / 2 + (Math.PI.toFloat() * diameter / 2) + inset
        val currentProgress = totalLength * progressRatio
        val endX = (width - radius) - strokeWidth / 2
        val startX = endX - (currentProgress - edgeLength)

        canvas?.drawLine(
            endX,
            height - strokeWidth / 2,
            Math.max(radius + strokeWidth / 2, startX),
            height - strokeWidth / 2,
            mPaint
        )
    }

    // 绘制右下角圆弧
    fun drawBottomRightArc(canvas: Canvas?, progressRatio: Float  = 1f) {
        val arcLength = Math.PI.toFloat() * diameter
        // height - diameter equals inset once laid out. The leftover is mapped onto a full circle,
        // so a quarter of arcLength gives 90°.
        val currentProgress = totalLength * progressRatio - (strokeGap / 2 + arcLength / 4 + height - diameter)

        // 避免溢出
        val startAngle =  Math.min(90f, (currentProgress / arcLength) * 360f)

        val left = width - diameter - strokeWidth / 2
        val top = height - diameter - strokeWidth / 2
        val right = width - strokeWidth / 2
        val bottom = height - strokeWidth / 2
        bottomArcRect.set(left, top, right, bottom)

        canvas?.drawArc(
            bottomArcRect,
            0f,
            startAngle,
            false,
            mPaint
        )
    }

    // 绘制左侧边缘
    fun drawLeftEdge(canvas: Canvas?, progressRatio: Float  = 1f) {
        val arcLength = Math.PI.toFloat() * diameter
        // Leftover after three quarter arcs, the right edge and the bottom run. The line rises
        // from the bottom-left arc and stops where the top-left arc begins.
        val currentProgress = totalLength * progressRatio - (strokeGap / 2 + arcLength * 0.75f + inset + strokeGap)
        val startY = height - radius

        canvas?.drawLine(
            strokeWidth / 2,
            startY,
            strokeWidth / 2,
            Math.max(radius + strokeWidth / 2, startY - currentProgress),
            mPaint
        )
    }

    // 绘制右侧边缘
    fun drawRightEdge(canvas: Canvas?, progressRatio: Float = 1f) {
        val arcLength = Math.PI.toFloat() * diameter
        // Only the top half and one quarter arc come before this edge. The line runs down from the
        // top-right arc and is capped where the bottom-right arc begins.
        val currentProgress = totalLength * progressRatio - strokeGap / 2 - arcLength / 4
        val startY = radius + strokeWidth / 2
        canvas?.drawLine(
            width - strokeWidth / 2,
            startY,
            width - strokeWidth / 2,
            Math.min(height - radius - strokeWidth / 2, startY + currentProgress),
            mPaint
        )
    }

    // 绘制左上角圆弧
    fun drawTopLeftArc(canvas: Canvas?, progressRatio: Float = 1f) {
        val arcLength = Math.PI.toFloat() * diameter
        // Leftover after three quarter arcs, both vertical edges and the bottom run. The sweep
        // starts at 180° (left) and heads toward 270° (top).
        val currentProgress = totalLength * progressRatio - (strokeGap / 2 + arcLength * 0.75f + inset * 2 + strokeGap)
        val startAngle = Math.min(90f, (currentProgress / arcLength) * 360)

        val left = strokeWidth / 2
        val top = strokeWidth / 2
        val right = strokeWidth / 2 + diameter
        val bottom = strokeWidth / 2 + diameter
        topLeftArcRect.set(left, top, right, bottom)

        canvas?.drawArc(
            topLeftArcRect,
            180f,
            startAngle,
            false,
            mPaint
        )
    }

    // 绘制顶部左半段水平线
    fun drawTopStart(canvas: Canvas?, progressRatio: Float) {
        val arcLength = Math.PI.toFloat() * diameter
        // Leftover after all four arcs, both edges and the bottom run. The line grows rightward
        // from the top-left arc toward the centre, where the top half began.
        val currentProgress = totalLength * progressRatio - (strokeGap / 2 + arcLength + inset * 2 + strokeGap)
        canvas?.drawLine(
            radius + strokeWidth / 2,
            strokeWidth / 2,
            if (progressRatio >= 1f) width / 2f else radius + currentProgress,
            strokeWidth / 2,
            mPaint
        )
    }

    // 绘制右上角圆弧
    fun drawTopRightArc(canvas: Canvas?, progressRatio: Float = 1f) {
        val arcLength = Math.PI.toFloat() * diameter
        // Only the top half precedes this arc, and the sweep starts at -90° (top). Example: with
        // arcLength 188.5 and 39.7 px of leftover, the sweep is about 75.8°.
        val currentProgress = totalLength * progressRatio - strokeGap / 2
        val startAngle = Math.min(90f, (currentProgress / arcLength) * 360)

        val left = width - diameter - strokeWidth / 2
        val top = strokeWidth / 2
        val right = width - strokeWidth / 2
        val bottom = diameter + strokeWidth / 2
        rightArcRect.set(left, top, right, bottom)

        canvas?.drawArc(
            rightArcRect,
            -90f,
            startAngle,
            false,
            mPaint
        )
    }

    // 绘制顶部水平线部分
    fun drawTopHalf(canvas: Canvas?, progressRatio: Float = 1f) {
        // Starts at the horizontal centre. Its length is the whole progress distance, capped at
        // half the top run.
        canvas?.drawLine(
            width / 2f,
            strokeWidth / 2,
            width / 2 + Math.min(strokeGap / 2, progressRatio * totalLength),
            strokeWidth / 2,
            mPaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        // A ratio in [0, 1) selects a segment. At 1 or more, the whole border is painted in the
        // progress colour and nothing else is drawn.
        val ratio = progress.toFloat() / max
        val halfHeight = strokeGap / 2
        val arcLength = (diameter * Math.PI).toFloat()
        if (ratio >= 1f) {
            mPaint.color = FlagIds.flagId4.dpToPxInt()
            mPaint.strokeWidth = strokeWidth
            canvas.drawRoundRect(borderRect, radius, radius, mPaint)
            return
        }

        // 1. 绘制边框底色
        mPaint.color = FlagIds.flagId7.dpToPxInt()
        mPaint.strokeWidth = strokeWidth
        // Full-length track underneath the progress.
        canvas.drawRoundRect(borderRect, radius, radius, mPaint)

        // 2. 绘制进度
        mPaint.strokeWidth = strokeWidth
        mPaint.color = FlagIds.flagId4.dpToPxInt()
        // Each bound is a cumulative segment end divided by totalLength. Example: 200×100 px with
        // diameter 60 gives strokeGap 140, inset 40, arcLength ≈ 188.5 and totalLength ≈ 548.5.
        // Ratio 0.1 (54.85 px) is under 70/548.5, so only the top half is drawn; ratio 0.2 (109.7
        // px) lands in the top-right arc branch.
        if (ratio < halfHeight / totalLength) {
            drawTopHalf(canvas, ratio)
            return
        } else if (ratio < (halfHeight + arcLength / 4) / totalLength) {
            drawTopHalf(canvas)
            drawTopRightArc(canvas, ratio)
            return
        } else if (ratio < (halfHeight + arcLength / 4 + inset) / totalLength) {
            drawTopHalf(canvas)
            drawTopRightArc(canvas)
            drawRightEdge(canvas, ratio)
            return
        } else if (ratio < (halfHeight + arcLength / 2 + inset) / totalLength) {
            drawTopHalf(canvas)
            drawTopRightArc(canvas)
            drawRightEdge(canvas)
            drawBottomRightArc(canvas, ratio)
            return
        } else if (ratio < (halfHeight + arcLength / 2 + inset + strokeGap) / totalLength) {
            drawTopHalf(canvas)
            drawTopRightArc(canvas)
            drawRightEdge(canvas)
            drawBottomRightArc(canvas)
            drawTopEdge(canvas, ratio)
            return
        } else if (ratio < (halfHeight + arcLength / 4 * 3 + inset + strokeGap) / totalLength) {
            drawTopHalf(canvas)
            drawTopRightArc(canvas)
            drawRightEdge(canvas)
            drawBottomRightArc(canvas)
            drawTopEdge(canvas)
            drawLeftArc(canvas, ratio)
            return
        } else if (ratio < (halfHeight + arcLength / 4 * 3 + inset * 2 + strokeGap) / totalLength) {
            drawTopHalf(canvas)
            drawTopRightArc(canvas)
            drawRightEdge(canvas)
            drawBottomRightArc(canvas)
            drawTopEdge(canvas)
            drawLeftArc(canvas)
            drawLeftEdge(canvas, ratio)
            return
        } else if (ratio < (halfHeight + arcLength + inset * 2 + strokeGap) / totalLength) {
            drawTopHalf(canvas)
            drawTopRightArc(canvas)
            drawRightEdge(canvas)
            drawBottomRightArc(canvas)
            drawTopEdge(canvas)
            drawLeftArc(canvas)
            drawLeftEdge(canvas)
            drawTopLeftArc(canvas, ratio)
            return
        } else if (ratio < (arcLength + inset * 2 + strokeGap * 2) / totalLength) {
            drawTopHalf(canvas)
            drawTopRightArc(canvas)
            drawRightEdge(canvas)
            drawBottomRightArc(canvas)
            drawTopEdge(canvas)
            drawLeftArc(canvas)
            drawLeftEdge(canvas)
            drawTopLeftArc(canvas)
            drawTopStart(canvas, ratio)
            return
        }

    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The lengths come from the measured size, while the segment methods place their lines
        // using width and height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 直接使用实际测量尺寸
        strokeGap = measuredWidth - diameter
        inset = measuredHeight - diameter
        totalLength = 2 * strokeGap + 2 * inset + diameter * Math.PI.toFloat()
    }

    // 计算边框矩形
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Inset by half the stroke so the stroke, which is centred on the path, stays inside the
        // view.
        borderRect.set(
            strokeWidth / 2f,
            strokeWidth / 2f,
            w - strokeWidth / 2f,
            h - strokeWidth / 2f
        )
    }

    // 禁用点击事件
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false consumes no touches, so the gesture is left to the parent.
        return false
    }
}
