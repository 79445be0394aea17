package com.star.moki.match.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 带引导遮罩的容器布局。
 * 通过引导View的可见性控制是否绘制遮罩，并在内部用离屏Bitmap先画遮罩、再画引导View，使其突出显示。
 *
 * Container view that draws a dim overlay with the guide views drawn on top of it.
 * Guide view visibility decides whether the overlay is drawn. Internal implementation relies on offscreen Bitmap.
 */
class GuideConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    // 受管理的引导View集合，存在可见View时表示有引导区域
    @JvmField
    val guideViews = mutableSetOf<View>()

    // 是否处于引导态（只有在有可见引导View时才生效）
    @JvmField
    var dimmed: Boolean = false

    //遮罩颜色（默认半透明黑）
    // Dim color applied to the whole layout in dimmed mode (default semi-transparent black)
    @JvmField
    var dimColor: Int = Color.argb(0x99, 0x00, 0x00, 0x00)

    // 缓存的离屏Bitmap（避免频繁创建）
    @JvmField
    var dimBitmap: Bitmap? = null

    /**
     * 添加一个引导View（绘制遮罩时会在遮罩之上重新绘制该View）
     */
    fun addGuideView(@IdRes id: Int) {
        // Ids with no matching view are ignored, and adding the same view twice keeps one entry.
        findViewById<View>(id)?.let {
            guideViews.add(it)
            // 视图变化时触发重绘
            invalidate()
        }
    }

    /**
     * 是否存在可见的引导View（visibility == VISIBLE 且加入集合）：有则返回1，否则返回0并释放离屏Bitmap
     */
    fun getVisibleGuideState(): Int {
        // Returns only 1 or 0, never a count of visible views.
        if (guideViews.isEmpty()) {
            recycleDimBitmap()
            return 0
        }
        return if (guideViews.any { it.visibility == VISIBLE }) {
            1
        } else {
            recycleDimBitmap()
            return 0
        }
    }

    /**
     * 退出引导态：关闭遮罩。
     */
    fun hideGuide() {
        dimmed = false
        invalidate()
    }

    private fun recycleDimBitmap() {
        val bitmap = dimBitmap
        // The field is cleared before recycling, so later draws never reuse a recycled bitmap and
        // repeated calls do nothing.
        dimBitmap = null
        if (bitmap != null && !bitmap.isRecycled) {
            try {
                bitmap.recycle()
            } catch (e: Exception) {
            }
        }
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        val visibleGuideNum = getVisibleGuideState()
        // The overlay is drawn only when dimmed is set and at least one guide view is VISIBLE. In
        // any other state the cached bitmap is freed, so leaving guide mode releases its memory.
        if (!dimmed || visibleGuideNum <= 0) {
            recycleDimBitmap()
            return
        }

        // 准备离屏Bitmap（复用未回收的缓存）
        val bitmap = dimBitmap?.takeIf { !it.isRecycled && it.width == width && it.height == height }
            ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { recycleDimBitmap(); dimBitmap = it }

        // 清空上一次内容
        bitmap.eraseColor(Color.TRANSPARENT)

        // 1) 在离屏Bitmap上绘制遮罩，再绘制引导View
        val bitmapCanvas = Canvas(bitmap)
        bitmapCanvas.drawColor(dimColor)

        // Guide views are painted after the dim fill, so they show at full brightness above it.
        // Only VISIBLE views in the set are drawn.
        guideViews.filter { it.visibility == VISIBLE }.forEach { view ->
            drawChild(bitmapCanvas, view, System.currentTimeMillis())
        }

        // 2) 将离屏Bitmap绘制到当前画布
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }
}
