/*
 * Shows an integer as a row of digit reels that roll vertically to new values. Setting number or a
 * size-changing style requests layout, and onMeasure sizes the row from cached glyph metrics.
 * onLayout then rebuilds one NumberReel per decimal place, keyed by place with ones at 0, and
 * reuses existing reels so they roll on from where they stand. startAnimation eases every reel's y
 * from its start to its target on one shared animator, and onDraw asks each reel to draw itself
 * with the shared paint.
 */
package com.star.moki.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import colors.toArgbColor
import io.common.ext.pxToDp
import io.common.ext.pxToSp
import kotlin.math.abs
import units.dpToPx
import units.spToPx
import widget.NumberReel

/**
 * 数字滚动控件
 *
 * 整体逻辑
 * 设置数字（1024）后，以各自index为key 存入digitMap，
 *
 * 1、digitMap依次 循环 取值 数字，在第十位上，起始数字为0，要滚动到1，那么他的起始y就是0，目标y就是1*height。
 * 2、各自需要滚动的数字的 起始y 和 目标y ，判断和记录完毕，开始滚动动画。
 * 3、动画每一帧，计算digitMap各自key值的位移，按照current = start + (end - start) * t计算
 */
class NumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 所有可能的数字
    private val digits = "0123456789"

    // 当前显示的数字
    var number = 1024
        set(value) {
            // Equal values are ignored so a repeated set does not restart the roll; other values
            // only request layout, and the reels and animation are built in onLayout.
            if (value == field) return
            field = value
            requestLayout()
        }

    // 当前的number先以Index为key 逐个存入 digitMap
    private var digitMap = mutableMapOf<Int, NumberReel>()

    // 绘制数字的画笔
    private val paint = Paint()

    // 动画时间
    private var animationDuration = 800L
    private var animator: ValueAnimator? = null

    private var horizontalGap = dpToPx(2f) // 数字左右间隔
    private val textBounds = Rect()                 // 计算文字尺寸
    private var textHeight = 0f            // 数字的高度
    private var charWidth = 0f             // 字符的宽度

    //文字下沉距离
    private var textDescent = 0f

    // 初始化画笔
    init {
        paint.textAlign = Paint.Align.LEFT
        paint.textSize = spToPx(60f)
        paint.strokeWidth = 2f
        paint.style = Paint.Style.FILL
        paint.alpha = 0xFF
        paint.color = Color.BLACK
        paint.isAntiAlias = true
        paint.isDither = true
        // 测量所有的数字，得到数字的高度和平均宽度
        updateMetrics()
    }

    /**
     * 更新所有的度量指标（尺寸）
     */
    private fun updateMetrics() {
        // Bounds of all ten digits together: the height is the tallest extent over every digit,
        // and the width divided by ten gives an average digit width, e.g. 300 px of bounds gives
        // charWidth 30.
        paint.getTextBounds(digits, 0, digits.length, textBounds)
        textHeight = textBounds.height().toFloat()
        charWidth = textBounds.width().toFloat() / digits.length
        textDescent = abs(paint.fontMetrics.descent)
    }

    /**
     * 绘制所有的数字
     */
    override fun onDraw(canvas: Canvas) {
        for (digit in digitMap.values) {
            digit.draw(canvas, paint)
        }
    }

    /**
     * 原始布局，计算所有数字的目标位置
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Cancelling here runs onAnimationCancel while digitMap still holds the old reels, which
        // snaps each one to its previous target. Reused reels therefore start the next roll from
        // that target, not from a mid-roll position. If digitMap were replaced first, the listener
        // would look up places missing from the old end map and its !! would throw.
        animator?.cancel()
        animator = null

        val n = number.toString()

        // 第一步：计算所有数字的【最终位置】
        val newDigitMap = mutableMapOf<Int, NumberReel>()
        var x = paddingStart.toFloat()

        // 遍历字符串【从左到右】 （从大到小）
        var digit : Int
        var position : Int
        var reel : NumberReel?

        n.forEachIndexed { index, char ->
            digit = char.toString().toInt()
            // 当前数字所在的位，个位为0
            position = n.length - index - 1
            // A place seen in the previous number keeps its reel. Places that no longer exist
            // (1024 → 99 drops places 2 and 3) are not copied into newDigitMap and vanish.
            reel = digitMap[position]
            // 该位之前没有数字，从0开始滚动
            if (reel == null) {
                reel = NumberReel(position, char.toString())
                // New places start rolling from offset 0, while reused ones start from their
                // current y.
                reel!!.offset =  0f
            } else {
                // 该位已有数字，从当前位置继续滚动
                reel!!.offset = reel!!.y
            }
            //更新当前 当前阶数 数字
            reel!!.value = digit
            newDigitMap[position] = reel!!
        }

        // 按照 index 降序排列，从高位到低位依次横向定位
        val list = newDigitMap.values.toMutableList()
        // Descending index puts the highest place leftmost, so x grows from the leading digit to
        // the ones digit.
        list.sortWith { first, second -> second.index.compareTo(first.index) }
        list.forEach { it : NumberReel ->
            it.x = x
            // y is reset to the start so frames drawn before the first animator update show the
            // start position.
            it.y = it.offset
            it.cellHeight = textHeight
            it.fontSize = charWidth
            // Target y is the digit value times one digit height plus top padding, e.g. digit 7
            // with textHeight 80 and paddingTop 10 gives 570.
            it.size = it.value * textHeight + paddingTop
            x += horizontalGap + charWidth
        }

        this.digitMap = newDigitMap

        startAnimation()
    }

    /**
     * 动画：所有数字同时开始，同时结束
     */
    private fun startAnimation() {
        animator?.cancel()
        animator = null

        // Start and end values are snapshotted per index, so the listeners read fixed values for
        // this roll.
        val startYMap = mutableMapOf<Int, Float>()
        val endYMap = mutableMapOf<Int, Float>()

        this.digitMap.values.forEach {
            startYMap[it.index] = it.offset
            endYMap[it.index] = it.size
        }

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = 0

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator){}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    digitMap.values.forEach {
                        // A cancelled roll jumps straight to its target rather than stopping part
                        // way.
                        it.y = endYMap[it.index]!!
                    }
                    this@NumberView.invalidate()
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })

            addUpdateListener { animation: ValueAnimator ->
                val progress = animation.animatedValue as Float
                digitMap.values.forEach {
                    val startY = startYMap[it.index]!!
                    val endY = endYMap[it.index]!!
                    // Linear blend driven by the eased progress, e.g. start 0, end 140 and
                    // progress 0.5 give y = 70.
                    it.y = startY + (endY - startY) * progress
                }
                this@NumberView.invalidate()
            }
        }

        animator!!.start()
    }

    /**
     * 测量布局
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 测量宽度
        val widthSize = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var width =  widthSize
        val n = this.number.toString()

        // AT_MOST is treated like UNSPECIFIED, so the content width is reported even when it
        // exceeds the parent's limit. Example: 4 digits, charWidth 30, gap 5 and no padding give
        // 4·30 + 3·5 = 135.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            width = paddingStart + paddingEnd + charWidth * (n.length)
            if(n.length >0){
                width += (n.length -1) * horizontalGap
            }
        }

        // 测量高度
        val heightSize = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = heightSize

        // Height is one digit tall plus vertical padding, again ignoring an AT_MOST limit.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = paddingTop + paddingBottom + if(n.isEmpty()){
                0f
            } else{
                textHeight
            }
        }
        setMeasuredDimension(width.toInt(), height.toInt())
    }

    // 【公开API】
    fun setAnimationDuration(v : Long){
        // Read only when startAnimation builds the next animator, so a running roll keeps its old
        // duration.
        this.animationDuration = v
    }

    fun setHorizontalGap(horizontalGap: Float) {
        // A negative gap throws IllegalStateException; the argument is in dp and is stored in px.
        check(horizontalGap >= 0)
        this.horizontalGap = dpToPx(horizontalGap)
        requestLayout()
    }

    fun setTextColor(textColor: Int) {
        paint.color = textColor
        invalidate()
    }

    fun setTextColor(textColor: Long) {
        paint.color = textColor.toArgbColor()
        invalidate()
    }

    fun setTextSize(textSize: Float) {
        // Size is in sp, and metrics are refreshed before requestLayout so the next measure and
        // layout use the new glyph sizes.
        paint.textSize = spToPx(textSize)
        updateMetrics()
        requestLayout()
    }

    /**
     * 设置文字样式
     */
    fun setTextTypeface(typeface: Typeface) {
        paint.typeface = typeface
        updateMetrics()
        requestLayout()
    }

    /**
     * 设置文字字体
     */
    fun setFont(@FontRes resId: Int, isBold: Boolean) {
        // The !! throws if the font resource cannot be loaded.
        val typeface = ResourcesCompat.getFont(context, resId)!!
        if (isBold) {
            val boldTypeface = Typeface.create(typeface, Typeface.BOLD)
            paint.typeface = boldTypeface
        } else {
            paint.typeface = typeface
        }
        updateMetrics()
        requestLayout()
    }
}
