package app.dialog

import analytics.CallEndRecommendType
import analytics.CallEventSource
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.common.Navigator
import app.model.Gift
import app.resources.LayoutIds
import app.user.UserSession
import app.viewmodel.GiftSender
import com.star.moki.chat.adapter.GiftAdapter
import com.star.moki.databinding.PanelGiftBinding
import com.star.moki.model.CallInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ui.dialog.BindingBottomSheetFragment
import util.ClickDebounce

/**
 * The gift picker: a bottom sheet with the gift list in pages of eight, the coin balance and a
 * recharge button. A tap on a gift sends it to the receiver through GiftSender; once sent, the
 * sheet closes and the gift's animation plays.
 *
 * @param scene where the picker is open; GiftSender maps it to the gift type it reports
 * @param id the receiver's user id
 * @param source the recommend type reported with the gift and with a recharge from here
 * @param callInfo the running call, whose price and channel a gift in a call is sent with
 * @param timerCountDown the call's billing timer; each tick refreshes the balance shown
 * @param giftShowCreateResult told whether the sheet was shown
 * @param giftClickResult told which gift was tapped, before it is sent
 */
class GiftDialog(
    private val scene: GiftScene,
    private val id: String,
    private val source: CallEndRecommendType,
    private val callInfo: CallInfo?,
    private val fragmentManager: FragmentManager,
    private val timerCountDown: LiveData<Boolean>? = null,
    private val giftShowCreateResult: (Boolean) -> Unit = {},
    private val giftClickResult: (Gift) -> Unit = {},
) : BindingBottomSheetFragment(LayoutIds.panel_gift) {

    /**
     * The picker outside a call, as the chat opens it: giftPopAction runs when it shows,
     * giftPopClickAction with the tapped gift.
     */
    constructor(
        source: GiftScene,
        callEndRecommendType: CallEndRecommendType,
        targetId: String,
        fragmentManager: FragmentManager,
        giftPopAction: () -> Unit,
        giftPopClickAction: (Gift) -> Unit,
    ) : this(
        scene = source,
        id = targetId,
        source = callEndRecommendType,
        callInfo = null,
        fragmentManager = fragmentManager,
        giftShowCreateResult = { shown -> if (shown) giftPopAction() },
        giftClickResult = giftPopClickAction,
    )

    /**
     * Where a gift is sent from. The codes GiftSender reports: IM 1, the call scenes 2, Match 3,
     * VoiceRoom 4.
     */
    enum class GiftScene { IM, CallVoice, CallVideo, CallVideoReminderGift, Match, VoiceRoom }

    private val giftSender: GiftSender by ViewModelLazy(
        GiftSender::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val binding: PanelGiftBinding
        get() = mBinding as PanelGiftBinding

    /**
     * Shows the sheet in the fragment manager given; a manager whose state is saved, or a sheet
     * already shown, shows nothing and reports false.
     */
    fun show() {
        if (isAdded || fragmentManager.isStateSaved) {
            giftShowCreateResult(false)
            return
        }
        showIn(fragmentManager)
        giftShowCreateResult(true)
    }

    fun showDialog() = show()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        UserSession.balanceText.observe(this) { binding.coins.text = it }
        timerCountDown?.observe(this) { UserSession.refreshWallet() }
        UserSession.refreshWallet()
        ClickDebounce.setOnClickListener(binding.charge, 1000L) { openRecharge() }
        ClickDebounce.setOnClickListener(binding.recharge, 1000L) { openRecharge() }
        lifecycleScope.launch {
            val pages = try {
                SuspendActionFunction()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
            binding.banner.adapter = GiftAdapter(pages.toMutableList()).apply {
                setClick { gift -> onGiftClick(gift) }
            }
        }
    }

    private fun onGiftClick(gift: Gift) {
        giftClickResult(gift)
        giftSender.sendGift(scene, id, gift, CallEventSource.Gift, source, callInfo) { sent ->
            dismiss()
            sent?.let { GiftDialogs.create(it)?.showIn(fragmentManager) }
        }
    }

    private fun openRecharge() {
        Navigator.openRechargeBottom(id, CallEventSource.Gift, source)
    }
}
