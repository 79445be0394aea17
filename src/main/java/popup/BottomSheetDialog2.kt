package popup

import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.resources2.StyleIds
import binding.DialogBinder
import binding.DialogCallback
import io.common.base.ActivityStack
import io.common.dialog.WeakDialog

/**
 * A dialog built from a DialogBinder and set up by chained calls, then shown over the top
 * activity. The content sits at the top, the middle or (by default) the bottom of the screen and
 * animates in over animDuration: sliding from its edge, or fading and growing in the middle.
 */
class BottomSheetDialog2 private constructor(private val binder: DialogBinder<BottomSheetDialog2>) {

    enum class Position { TOP, CENTER, BOTTOM }

    companion object {
        fun build(binder: DialogBinder<BottomSheetDialog2>): BottomSheetDialog2 = BottomSheetDialog2(binder)
    }

    private var position = Position.BOTTOM
    private var cancelable = true
    private var canceledOnTouchOutside = true
    private var dimBehind = true
    private var margin = 0
    private var animDuration = 300L
    private var animStyle = 0
    private var callback: DialogCallback<BottomSheetDialog2>? = null
    private var dialog: Dialog? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun setPosition(position: Position) = apply { this.position = position }

    /**
     * False keeps back from closing the dialog.
     */
    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

    /**
     * Whether the screen behind is dimmed while the dialog shows.
     */
    fun setDimBehind(dim: Boolean) = apply { dimBehind = dim }

    /**
     * Space in pixels between the content and the screen edges.
     */
    fun setMargin(margin: Int) = apply { this.margin = margin }

    fun setAnimDuration(duration: Long) = apply { animDuration = duration }

    /**
     * A style with window enter and exit animations, used instead of the window's default ones.
     */
    fun setAnimStyle(style: Int) = apply { animStyle = style }

    fun setCallback(callback: DialogCallback<BottomSheetDialog2>?) = apply { this.callback = callback }

    /**
     * Shows the dialog over the top activity; without one nothing is shown. Showing again while
     * it is open does nothing.
     */
    fun show(): BottomSheetDialog2 {
        if (isShowing) return this
        val activity = ActivityStack.topActivity ?: return this
        if (activity.isFinishing) return this
        val content = LayoutInflater.from(activity).inflate(binder.layoutId, null, false)
        val container = FrameLayout(activity).apply {
            setPadding(margin, margin, margin, margin)
            addView(
                content,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    gravity()
                )
            )
        }
        val dialog = WeakDialog(activity, StyleIds.dialog)
        dialog.setContentView(container)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(gravity())
            if (dimBehind) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            if (animStyle != 0) window.setWindowAnimations(animStyle)
        }
        dialog.setOnShowListener {
            animateIn(content)
            callback?.onShow(this)
        }
        dialog.setOnDismissListener {
            if (this.dialog === dialog) this.dialog = null
            callback?.onDismiss(this)
        }
        this.dialog = dialog
        binder.bindView(this, content)
        dialog.show()
        return this
    }

    fun dismiss() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun gravity(): Int = when (position) {
        Position.TOP -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
        Position.CENTER -> Gravity.CENTER
        Position.BOTTOM -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }

    private fun animateIn(view: View) {
        if (animDuration <= 0) return
        val distance = view.resources.displayMetrics.heightPixels / 4f
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animDuration
            addUpdateListener {
                val f = it.animatedValue as Float
                view.alpha = f
                when (position) {
                    Position.TOP -> view.translationY = -distance * (1 - f)
                    Position.BOTTOM -> view.translationY = distance * (1 - f)
                    Position.CENTER -> {
                        view.scaleX = 0.8f + 0.2f * f
                        view.scaleY = 0.8f + 0.2f * f
                    }
                }
            }
            start()
        }
    }
}
