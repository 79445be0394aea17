/*
 * Detects the soft keyboard by showing an invisible, zero-width, full-height popup whose window
 * resizes for the keyboard, then measuring how much of its visible frame is covered on each global
 * layout pass. Open and close events, with the height in pixels, go to stateListener, and each
 * newly reported open height is also written to InputPanelManager.keyboardHeight.
 */
package app.chat

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

import kotlin.math.max

import util.ScreenHelper

class KeyboardPopup(
    private val context: Context,     // 显示的上下文
    anchorView: View         // 显示依据的View
) : PopupWindow(), ViewTreeObserver.OnGlobalLayoutListener {
    var stateListener: KeyboardStateListener? = null
    // 最大可见底部位置
    private var maxVisibleBottom = 0
    // 自身认为的键盘是否显示
    private var keyboardVisible = false
    // 最后的键盘高度 键盘可见时才有效
    private var lastKeyboardHeight = 0

    // 键盘监听接口
    interface KeyboardStateListener {
        /**
         * 键盘显示回调
         * @param heightDiff 键盘高度 像素值
         */
        fun onOpened(heightDiff: Int)

        /**
         * 键盘隐藏回调
         */
        fun onClosed()
    }

    init {
        // Outside a live Activity nothing is shown or registered, so no callbacks ever arrive.
        if ((context is Activity) && !context.isFinishing) {
            // 设置显示View
            val myView = View(context)
            this.contentView = myView
            this.width = 0 // 宽度为0
            this.height = WindowManager.LayoutParams.MATCH_PARENT // 高度全屏
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 背景透明
            this.softInputMode =
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE // 窗口模式键盘弹出自动调整高度
            this.inputMethodMode = INPUT_METHOD_NEEDED; // 需要输入法
            // 监听视图树改变
            myView.viewTreeObserver.addOnGlobalLayoutListener(this)
            // 异步显示键盘弹出窗口
            anchorView.post { showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0) }
        }
    }

    // 反注册视图树改变监听器 手动调用内存释放
    fun unregisterLayoutListener() {
        // Removes the layout listener added in init; nothing inside this class calls it, so the
        // owner has to.
        contentView?.let {
            it.viewTreeObserver?.let {o->
                o.removeOnGlobalLayoutListener(this)
            }
        }
    }

    // 视图数改变监听器回调
    override fun onGlobalLayout() {
        // 获取可见区域
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        val bottom: Int = rect.bottom
        // 记录可见区域底部 Y 最大值
        maxVisibleBottom = max(bottom, maxVisibleBottom)
        // 被遮挡的高度，遮挡高度大于屏幕高度的 1/4 认为是键盘真正显示
        val heightDiff: Int = maxVisibleBottom - rect.bottom
        // Example: with a screen height of 2000, a largest bottom of 2000 and a current bottom of
        // 1200, the difference is 800 > 500, so the keyboard counts as open; a 100 px drop stays
        // under the quarter and counts as closed.
        val nowHeightVisible = heightDiff > ScreenHelper.getScreenHeight() / 4

        // 判定是否键盘
        if (nowHeightVisible) {
            // Repeated layouts at the same height while open send nothing; a change in height
            // reports again.
            if (heightDiff != lastKeyboardHeight || !keyboardVisible) {
                keyboardVisible = true
                lastKeyboardHeight = heightDiff
                stateListener?.onOpened(heightDiff)
                InputPanelManager.keyboardHeight = heightDiff
            }
        } else {
            // 认为是输入法隐藏了
            if (keyboardVisible) {
                keyboardVisible = false
                lastKeyboardHeight = 0
                stateListener?.onClosed()
            }
        }
    }

}
