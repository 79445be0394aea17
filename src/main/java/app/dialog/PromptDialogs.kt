/*
 * Shows a one-time free-gift guide as two centered, non-cancelable dialogs built with
 * BottomSheetDialog2. showIfNeeded checks the local config flag and asks the API for free gifts.
 * If a gift comes back, it saves the flag, preloads the gift thumbnail, and then calls
 * showLottieDialog and showImageDialog in that order. Each show method suspends only until its
 * dialog reports onShow. After that, the binders control how each dialog closes, and each
 * dismissal sends its own analytics event.
 */
package app.dialog

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import analytics.AnalyticsTracker
import androidx.annotation.LayoutRes
import app.image2.gone
import app.image2.resolveImageUrl
import app.image2.visible
import app.model.Gift
import app.network.ApiClient
import app.resources.FlagIds
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.ThemeAttrs
import app.time.ImagePreloader
import popup.BottomSheetDialog2
import com.airbnb.lottie.LottieAnimationView
import com.star.moki.user.UserConfigManager
import binding.DialogBinder
import binding.DialogCallback
import io.common.ext.dpToPxInt
import io.common.ext.loadImage
import io.common.ext.setInvisible
import io.common.utils.DebouncedClickListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object PromptDialogs {
    /**
     * 获取免费礼物并依次弹出礼物盒引导和礼物图片引导
     * @param targetUid 目标用户ID，用于埋点
     * @return 获取到的免费礼物，未弹出引导时返回 null
     */
    suspend fun showIfNeeded(targetUid: String): Gift? {
        // 已弹出过则不再弹出礼物领取引导
        if (UserConfigManager.getLocalConfig().giftBoxShown) {
            return null
        }
        // 匹配免费礼物
        val freeGift = try {
            // Only the first gift in the list is used. An empty list yields null, and the elvis
            // return then ends the call before the flag is saved.
            ApiClient.apiService.getFreeGiftList().firstOrNull()
        } catch (e: Exception) {
            // Any exception from the request is printed and treated as no gift, so the flag stays
            // unset and a later call tries again.
            e.printStackTrace()
            null
        } ?: return null
        // 匹配到可用免费礼物后标记成已弹出
        UserConfigManager.saveConfig { giftBoxShown = true }
        // 预加载礼物图片
        ImagePreloader.preload(listOf(resolveImageUrl(freeGift.thumbnail)))
        // 弹出引导领取礼物对话框
        showLottieDialog(targetUid)
        // This runs as soon as the animation dialog has appeared, not after it closes, so the
        // image dialog is built while the first dialog is still open.
        showImageDialog(targetUid, freeGift)
        // The returned gift is the same one whose thumbnail was preloaded and is shown in the
        // image dialog.
        return freeGift
    }

    suspend fun showLottieDialog(targetUid: String) {
        // The continuation resumes in onShow, so this function returns once the dialog is visible.
        // Closing the dialog is reported only through the analytics call in onDismiss.
        suspendCoroutine<Unit> { continuation ->
            BottomSheetDialog2
                .build(LottieDialogBinder(targetUid, layoutId = LayoutIds.lottieDialog))
                .setPosition(BottomSheetDialog2.Position.CENTER)
                .setCancelable(false)
                .setDimBehind(true)
                .setMargin(dpToPxInt(FlagIds.dialogMargin))
                .setCanceledOnTouchOutside(false)
                .setCallback(object : DialogCallback<BottomSheetDialog2>() {
                    override fun onShow(dialog: BottomSheetDialog2) = continuation.resume(Unit)

                    override fun onDismiss(dialog: BottomSheetDialog2) {
                        super.onDismiss(dialog)
                        // 礼物盒引导被关闭
                        AnalyticsTracker.trackImGiftBox(targetUid)
                    }
                })
                .show()
        }
    }

    suspend fun showImageDialog(targetUid: String, freeGift: Gift) {
        // This follows the same suspension rule as showLottieDialog, and also sets an animation
        // style and duration on the builder.
        suspendCoroutine<Unit> { continuation ->
            BottomSheetDialog2
                .build(ImageDialogBinder(freeGift, targetUid, layoutId = LayoutIds.imageDialog))
                .setPosition(BottomSheetDialog2.Position.CENTER)
                .setCancelable(false)
                .setDimBehind(true)
                .setMargin(dpToPxInt(FlagIds.dialogMargin))
                .setCanceledOnTouchOutside(false)
                .setAnimDuration(400)
                .setAnimStyle(ThemeAttrs.dialogAnimStyle)
                .setCallback(object : DialogCallback<BottomSheetDialog2>() {
                    override fun onShow(dialog: BottomSheetDialog2) = continuation.resume(Unit)

                    override fun onDismiss(dialog: BottomSheetDialog2) {
                        super.onDismiss(dialog)
                        // 图片引导被关闭
                        AnalyticsTracker.trackImGiftGet(targetUid)
                    }
                })
                .show()
        }
    }

    /**
     * 礼物盒引导动画弹窗
     * @param targetUid 目标用户ID，用于埋点
     */
    class LottieDialogBinder(
        private val targetUid: String,
        @LayoutRes layoutId: Int,
    ) : DialogBinder<BottomSheetDialog2>(layoutId) {
        /**
         * Wires up the tap that swaps the static box for the playing animation. The end of that
         * animation is the only path to dismissal for this non-cancelable dialog.
         */
        override fun bindView(dialog: BottomSheetDialog2, view: View) {
            val lottieBox = view.findViewById<LottieAnimationView>(ResourceIds.lottieBox)
            val lottieBoxBgResidue = view.findViewById<LottieAnimationView>(ResourceIds.lottieBoxBgResidue)
            val clickButton = view.findViewById<View>(ResourceIds.clickButton)
            val bgBox = view.findViewById<View>(ResourceIds.bgBox)
            val closeAnimationMask = view.findViewById<View>(ResourceIds.closeAnimationMask)
            val clickClose = view.findViewById<View>(ResourceIds.clickClose)
            // The debounced click hides the static background, the mask and the residue animation,
            // hides the click button, then reveals and plays lottieBox. The residue animation is
            // cancelled before it is hidden so that it stops running.
            clickClose.setOnClickListener(DebouncedClickListener {
                // 点击礼物盒后切换并播放礼物盒动画
                AnalyticsTracker.trackImGiftBoxClick(targetUid)
                bgBox.setInvisible()
                closeAnimationMask.setInvisible()
                lottieBoxBgResidue.cancelAnimation()
                lottieBoxBgResidue.gone()
                lottieBox.visible()
                clickButton.gone()
                lottieBox.playAnimation()
            })
            // 动画结束或取消时关闭弹窗
            lottieBox.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit

                // Ending or cancelling the animation dismisses the dialog, which fires onDismiss
                // and its analytics event in showLottieDialog.
                override fun onAnimationEnd(animation: Animator) = dialog.dismiss()

                override fun onAnimationCancel(animation: Animator) = dialog.dismiss()

                override fun onAnimationStart(animation: Animator) = Unit
            })
        }
    }

    /**
     * 礼物展示弹窗引导
     * @param freeGift 免费礼物数据
     * @param targetUid 目标用户ID，用于埋点
     */
    class ImageDialogBinder(
        private val freeGift: Gift,
        private val targetUid: String,
        @LayoutRes layoutId: Int,
    ) : DialogBinder<BottomSheetDialog2>(layoutId) {
        override fun bindView(dialog: BottomSheetDialog2, view: View) {
            view.findViewById<View>(ResourceIds.confirmButton).setOnClickListener(DebouncedClickListener {
                // 图片引导被点击
                AnalyticsTracker.trackImGiftSend(targetUid)
                dialog.dismiss()
            })
            val imageView = view.findViewById<ImageView>(ResourceIds.giftImage)
            // Loads the same resolved thumbnail URL that showIfNeeded preloaded.
            imageView.loadImage(resolveImageUrl(freeGift.thumbnail))
        }
    }
}
