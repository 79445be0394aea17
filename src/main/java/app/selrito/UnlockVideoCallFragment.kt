package app.selrito

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import app.image2.resolveImageUrl
import app.image2.thumbnail750
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.user.UserObservers
import app.video.VideoPreloader
import com.star.moki.base.AppHolder
import com.star.moki.databinding.FragmentUnlockVideoCallBinding
import io.common.ext.getAge
import io.common.ext.loadImageWithDrawables
import io.common.ext.removeFromParent
import java.util.Date

/**
 * Call screen for a call that must be unlocked: the caller's preview video plays, with the price
 * of the call and the user's coins; charge opens the recharge sheet, exit hangs up.
 */
class UnlockVideoCallFragment : BaseCallFragment<FragmentUnlockVideoCallBinding>() {

    override fun getLayoutId(): Int = LayoutIds.fragmentUnlockVideoCall

    override fun getChildViews(): Array<out View> = arrayOf(binding.exit, binding.charge)

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        bindCallerInfo()
        binding.tvChargedPrice.text = callInfo?.price.toString()
        startPreviewVideo()
    }

    override fun initViewModel() {
        super.initViewModel()
        UserObservers.observeBalanceText(this) { binding.tvCoins.text = it }
    }

    private fun bindCallerInfo() {
        callInfo?.caller?.let { caller ->
            binding.ivCover.loadImageWithDrawables(caller.userHeader.thumbnail750())
            binding.head.loadImageWithDrawables(resolveImageUrl(caller.userHeader))
            binding.nickname.text = String.format("%s,%s", caller.nickName, getAge(Date(caller.birthday)).toString())
        }
    }

    /**
     * The caller's video plays muted and looping beneath the screen's other views, in the player of
     * BaseCallFragment (the layout's own videoView class is missing from the sources).
     */
    private fun startPreviewVideo() {
        val url = resolveImageUrl(callInfo?.video)
        if (url.isNullOrEmpty()) return
        getPlayerManager().bindLifecycle(this)
        getPlayerManager().player.removeFromParent()
        binding.root.addView(getPlayerManager().player, 0)
        getPlayerManager().startPlayback(url)
        getPlayerManager().player.setMute(true)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            ResourceIds.exit -> {
                // Closes once the server has been told, like the other call screens' hang-up.
                callViewModel.checkCallAllowed().observe(this) { finishActivity() }
            }

            ResourceIds.charge -> {
                callViewModel.callFrom?.let {
                    AnalyticsTracker.trackUserCallCoins(it, callViewModel.isTransferToOther(), callViewModel.callId)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        VideoPreloader.getInstance(AppHolder.getApplication()).removeTask(resolveImageUrl(callInfo?.video))
    }

    companion object {
        fun newInstance(): UnlockVideoCallFragment {
            return UnlockVideoCallFragment()
        }
    }
}
