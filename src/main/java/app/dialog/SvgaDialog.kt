/*
 * Plays SVGA animations full screen inside a dialog, one loop each, through a GiftAnimationLoader
 * scoped to this dialog's own view model store. onViewReady enqueues the constructor path, and
 * each videoLiveData emission hides the loading view and starts playback. onFinished asks
 * advance() whether to close. Any codeLiveData emission or a tap on the image also dismisses, and
 * detaching stops playback, clears the loader's pending work and clears SvgaCache.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelLazy
import app.resources.LayoutIds
import util.ClickDebounce
import util.ScreenHelper
import app.viewmodel.GiftAnimationLoader
import com.opensource.svgaplayer.SVGAImageView
import com.star.moki.databinding.DialogSvgaBinding
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAVideoEntity
import io.common.ext.setGone
import ui.dialog.BindingDialog

class SvgaDialog(private val path: String) :
    BindingDialog<androidx.databinding.ViewDataBinding>(layoutId = LayoutIds.dialogSvga), SVGACallback {

    /**
     * Built from this fragment's own viewModelStore, so the loader is not shared with other
     * screens.
     */
    private val viewModel: GiftAnimationLoader by ViewModelLazy(
        GiftAnimationLoader::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun onStep(frame: Int, percentage: Double) {}

    override fun onRepeat() {}

    override fun onFinished() {
        // True closes the dialog; false keeps it open for the loader's next video emission.
        if (viewModel.advance()) {
            dismiss()
        }
    }

    override fun dismiss() {
        // Playback is stopped before the base dismiss, and any Exception thrown by the base
        // dismiss is swallowed.
        stopAnimation()
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    override fun initViewModel() {
        viewModel.videoLiveData.observe(this@SvgaDialog) { onVideoLoaded(it) }
        viewModel.codeLiveData.observe(this@SvgaDialog) { onCloseSignal(it) }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        val svgImage = (mBinding as DialogSvgaBinding).svgImage
        try {
            ClickDebounce.setOnClickListener(svgImage, 1000L, View.OnClickListener { onSvgaClick(it as SVGAImageView) })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // One loop per video, so onFinished fires after each clip has played once.
        svgImage.loops = 1
        svgImage.callback = this
        // Sizes the image to the full screen width and height as a FrameLayout child.
        svgImage.layoutParams = FrameLayout.LayoutParams(ScreenHelper.screenWidth(), ScreenHelper.getScreenHeight())
        loadPath(path)
    }

    override fun showIn(manager: FragmentManager) {
        // Showing a dialog that is already added returns without doing anything, as do show and
        // showNow below.
        if (this.isAdded) return
        super.showIn(manager)
    }

    override fun onDetach() {
        super.onDetach()
        stopAnimation()
        viewModel.clearPending()
        SvgaCache.clear()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (this.isAdded) return
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (this.isAdded) return
        super.showNow(manager, tag)
    }

    /**
     * Only hands the path to the loader; nothing is displayed until videoLiveData delivers the
     * parsed entity.
     */
    fun loadPath(path: String) {
        viewModel.enqueue(path)
    }

    private fun onVideoLoaded(videoItem: SVGAVideoEntity) {
        showVideo(videoItem)
    }

    private fun onCloseSignal(code:Int?) {
        dismiss()
    }

    private fun onSvgaClick(image: SVGAImageView) {
        dismiss()
    }

    private fun showVideo(videoItem: SVGAVideoEntity) {
        (mBinding as DialogSvgaBinding).loading.setGone()
        (mBinding as DialogSvgaBinding).svgImage.setVideoItem(videoItem)
        (mBinding as DialogSvgaBinding).svgImage.startAnimation()
    }

    private fun stopAnimation() {
        val svgImage = (mBinding as DialogSvgaBinding).svgImage
        // Only a running animation is stopped, so the later call from onDetach after dismiss does
        // nothing.
        if (svgImage.isAnimating) {
            svgImage.stopAnimation()
            (mBinding as DialogSvgaBinding).svgImage.clearAnimation()
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return super.show(transaction, tag)
    }
}
