/*
 * Fills the Mine tab from the current user and sends each tap on it to its destination. init makes
 * the fragment the click listener of ten views, and onClick picks the action by which view was
 * tapped: navigation, an analytics event, a clipboard copy or an activity start. initViewModel
 * subscribes to user and balance updates and to the "addFollow" bus event, which shows or hides
 * the follow dot. It then draws the current user once, so the card is filled before any update
 * arrives.
 */
package follow

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource
import app.common.Navigator
import app.resources.LayoutIds
import app.user.UserObservers
import app.user.UserSession
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.activity.OpinionFeedBackActivity
import com.star.moki.activity.RecordActivity
import com.star.moki.databinding.FragmentMeBinding
import com.star.moki.user.User
import io.common.base.BaseLayoutFragment
import io.common.ext.ViewUtils

/**
 * The home screen's Mine tab: the user's card, follow and fans counts, coins, likes, VIP and
 * check-in, settings and feedback.
 */
class FollowFragment : BaseLayoutFragment<FragmentMeBinding>(LayoutIds.fragment_me), View.OnClickListener {

    override fun init(savedInstanceState: Bundle?) {
        listOf(
            mBinding.setting, mBinding.feedback, mBinding.avatar, mBinding.copyIV, mBinding.followCL,
            mBinding.fansCL, mBinding.coinFL, mBinding.likeFL, mBinding.vipFL, mBinding.checkInFL
        ).forEach { it.setOnClickListener(this) }
    }

    override fun initViewModel() {
        UserObservers.observeUser(this) { showUser(it) }
        UserObservers.observeBalanceText(this) { mBinding.coinTV.text = it }
        LiveEventBus.get("addFollow", Boolean::class.java).observe(this) {
            ViewUtils.setVisibleOrGone(mBinding.followDot, it)
        }
        // showUser returns early on null, so with no session user the views keep their layout
        // defaults until the observer delivers one.
        showUser(UserSession.getCurrentUser())
    }

    private fun showUser(user: User?) {
        // A null user leaves whatever the views last showed.
        user ?: return
        mBinding.name.text = user.name
        // userNo wins and userId is the fallback only when userNo is null: userNo null and userId
        // 42 gives "ID: 42".
        mBinding.idText.text = "ID: ${user.userNo ?: user.userId}"
        mBinding.followTV.text = user.followNum.toString()
        mBinding.fansTV.text = user.fansNum.toString()
        ViewUtils.setVisibleOrGone(mBinding.vipIV, user.isVip)
        // An empty avatar skips the load, so the view keeps its current image.
        if (user.avatar.isNotEmpty()) Glide.with(this).load(user.avatar).into(mBinding.avatar)
    }

    override fun onClick(v: View) {
        val context = requireContext()
        // Branches compare the tapped view with the binding's views, so a view that has no branch
        // does nothing.
        when (v) {
            mBinding.setting -> Navigator.openSettings()
            mBinding.feedback -> startActivity(Intent(context, OpinionFeedBackActivity::class.java))
            mBinding.avatar -> {
                AnalyticsTracker.trackMeEditProfile()
                Navigator.openEditProfile()
            }
            mBinding.copyIV -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the displayed text, which includes the "ID: " prefix written by showUser.
                clipboard.setPrimaryClip(ClipData.newPlainText("id", mBinding.idText.text))
            }
            mBinding.followCL -> {
                AnalyticsTracker.trackMeFollowList()
                // Hides the dot raised by the "addFollow" event before the list opens.
                ViewUtils.setVisibleOrGone(mBinding.followDot, false)
                Navigator.openFollowFans(UserSession.getUserId(), type = "1")
            }
            mBinding.fansCL -> {
                AnalyticsTracker.trackMeFansList()
                // The follow list is opened with type "1" and the fans list with type "2".
                Navigator.openFans(UserSession.getUserId(), type = "2")
            }
            mBinding.coinFL -> {
                AnalyticsTracker.trackMeWallet()
                Navigator.openMyCoins(CallEventSource.Other, CallEndRecommendType.Other)
            }
            mBinding.likeFL -> RecordActivity.launchWhoLikeMe(context)
            mBinding.vipFL -> {
                AnalyticsTracker.trackMeVip()
                Navigator.openVipCharge(top = CallEventSource.MeVip, eventSourceNew = CallEndRecommendType.Other)
            }
            mBinding.checkInFL -> {
                AnalyticsTracker.trackMeVipCheck()
                Navigator.openCheckIn(CallEventSource.MeVip)
            }
        }
    }
}
