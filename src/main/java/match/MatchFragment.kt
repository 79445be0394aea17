/*
 * Hosts the match screen. `init` wires debounced click handlers for the record, coins and country
 * buttons; each ignores clicks while the guide overlay is visible. The start button first closes
 * the guide and then asks the view model for match permissions. Two LiveData streams feed the
 * radar view and the free-match badge. While resumed, the fragment registers itself as a
 * `NumberListener` with `RadarSimulator`, so the animated counter follows the shared simulated
 * value; it unregisters on pause and when the view is destroyed.
 */
package match

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource
import app.common.Navigator
import app.dialog.ChoicePicker
import app.image2.gone
import app.model.Country
import app.model.VipPrivilege
import app.resources.ExtraIds
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.user.UserSession
import util.ClickDebounce
import app.viewmodel.MatchPermissionViewModel
import com.star.moki.activity.HomeActivity
import com.star.moki.activity.RecordActivity
import com.star.moki.databinding.FragmentMatchBinding
import com.star.moki.user.UserConfigManager
import io.common.base.BaseLayoutFragment
import io.common.ext.CoroutineUtils
import io.common.ext.ViewUtils
import io.common.ext.formatString
import io.common.widget.shape.view.ShapedFrameLayout
import wordbank.WordViewModel

class MatchFragment : BaseLayoutFragment<FragmentMatchBinding>(LayoutIds.fragmentMatch), NumberListener {

    /**
     * Scoped to this fragment's own `ViewModelStore`, so the instance lives as long as the
     * fragment, not the activity.
     */
    private val viewModel by ViewModelLazy(
        MatchPermissionViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * The picker result is compared to this value with `==` before anything changes, so re-picking
     * the current country does nothing.
     */
    private var country = Country.instance
    /**
     * Until the first `onResume`, count updates are only buffered in `lastCount`; that resume
     * applies the latest one.
     */
    private var firstResume = true
    private var lastCount = 0 // 进入页面没显示前免费次数可能回刷新多次，只记录最近一次

    /**
     * Called by `RadarSimulator` on every tick, and once immediately when this fragment registers
     * in `onResume`.
     */
    override fun showNumber(value: Int) {
        mBinding.numberView.number = value
    }

    override fun init(savedInstanceState: Bundle?) {
        mBinding.numberView.apply {
            // 设置字体样式
            setFont(ExtraIds.numberTextStyle, isBold = false)
            // 设置数字颜色
            setTextColor(0xFFFFFFFF)
            // 设置字体大小
            setTextSize(12f)
            // 设置动画
            setAnimationDuration(2000L)
        }

        val recordFL = mBinding.recordFL
        // Returning early while the guide is visible stops navigation underneath the overlay; only
        // the start button works then, because it dismisses the guide.
        val onRecordClick: (ShapedFrameLayout) -> Unit = onRecordClick@{
            if (mBinding.guide.visibility == View.VISIBLE) {
                return@onRecordClick
            }
            AnalyticsTracker.trackMatchRecordClick()
            RecordActivity.launchMatchHistory(mContext)
        }
        // If installing the 1000 ms debounced listener throws, the error is printed and the view
        // is left with no click handler.
        try {
            ClickDebounce.setOnClickListener(recordFL, 1000L, View.OnClickListener { view ->
                onRecordClick(view as ShapedFrameLayout)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val coins = mBinding.coins
        val onCoinsClick: (AppCompatImageView) -> Unit = onCoinsClick@{
            if (mBinding.guide.visibility == View.VISIBLE) {
                return@onCoinsClick
            }
            AnalyticsTracker.trackMatchCoinsClick()
            Navigator.openMyCoins(CallEventSource.MatchCoins, CallEndRecommendType.MatchRecharge)
        }
        try {
            ClickDebounce.setOnClickListener(coins, 1000L, View.OnClickListener { view ->
                onCoinsClick(view as AppCompatImageView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        mBinding.ivVip.setOnClickListener {
            AnalyticsTracker.trackMatchHomeVipClick()
            Navigator.openVipCharge(
                top = CallEventSource.MatchHome,
                eventSourceNew = CallEndRecommendType.MatchRecharge
            )
        }

        // 开始按钮
        mBinding.startNowLL.setOnClickListener {
            // The guide is dismissed before the permission request, so the shown flag is saved
            // even if the request never finishes.
            dismissGuide()
            viewModel.requestMatchPermissions(requireActivity(), CallEndRecommendType.MatchMatch)
        }

        val countryFL = mBinding.countryFL
        val onCountryClick: (ShapedFrameLayout) -> Unit = onCountryClick@{
            if (mBinding.guide.visibility == View.VISIBLE) {
                return@onCountryClick
            }
            AnalyticsTracker.trackMatchCountryClick()
            // The picker is awaited in a coroutine on `lifecycleScope`, so the wait ends with the
            // fragment's lifecycle.
            CoroutineUtils.launchSafe(lifecycleScope) {
                // A null result ends the flow with no change.
                val item = ChoicePicker.showAndAwait() ?: return@launchSafe
                if (item == country) {
                    return@launchSafe
                }
                // Without the wallet flag the choice is dropped and the VIP page opens with the
                // free-country-filter privilege, so `country` stays as it was.
                if (UserSession.isWalletEnabled()) {
                    selectCountry(item)
                } else {
                    Navigator.openVipCharge(
                        top = CallEventSource.MatchSelect,
                        eventSourceNew = CallEndRecommendType.MatchRecharge,
                        vipPrivilege = VipPrivilege.FreeFilterCountry
                    )
                }
            }
        }
        try {
            ClickDebounce.setOnClickListener(countryFL, 1000L, View.OnClickListener { view ->
                onCountryClick(view as ShapedFrameLayout)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Both observers are tied to the fragment's lifecycle, not to the view lifecycle.
        WordViewModel.wordsLiveData.observe(this) { onRadarDataChanged(it) }
        UserSession.statusLiveData.observe(this) { onCountChanged(it) }
        // Seeds the counter before `onResume` registers the listener; registering pushes the value
        // again.
        mBinding.numberView.number = RadarSimulator.getValue()
        // Marks the starting country as checked, using the same unchecking rules as a real
        // selection.
        selectCountry(country)

        // The two guide views are added here; `dismissGuide` hides them through `hideGuide`.
        mBinding.root.addGuideView(ResourceIds.guideAnchor)
        mBinding.root.addGuideView(ResourceIds.guideHint)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing a listener that is not registered does nothing, so pause followed by destroy is
        // harmless.
        RadarSimulator.removeListener(this)
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed on pause, so the counter stops updating while another screen
        // covers this one.
        mBinding.radar.pause()
        RadarSimulator.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        mBinding.radar.resume()
        // `addListener` pushes the current value at once, so the counter catches up with ticks it
        // missed while paused.
        RadarSimulator.addListener(this)
        if (firstResume) {
            firstResume = false
            updateFreeCount(lastCount)
        }
    }

    override fun onStop() {
        super.onStop()
        // With the default argument, leaving the screen also records that the guide has been
        // shown.
        dismissGuide()
    }

    private var animator: ValueAnimator? = null

    /**
     * `rememberPref = false` hides the overlay without persisting the `matchGuideShown` flag.
     */
    private fun dismissGuide(rememberPref: Boolean = true) {
        if (rememberPref) {
            UserConfigManager.saveConfig {
                matchGuideShown = true
            }
        }
        animator?.cancel()
        animator = null
        mBinding.guide.gone()
        mBinding.root.hideGuide()
        (activity as HomeActivity?)?.setBottomForeground(Color.TRANSPARENT, false)
    }

    /**
     * `Country.instance`, the locale country and the current `country` may be different objects,
     * so all three are unchecked before `item` is marked. At most one of them stays checked.
     */
    private fun selectCountry(item: Country) {
        Country.instance.checked = false
        Country.fromCurrentLocale().checked = false
        country.checked = false
        item.checked = true
        country = item
    }

    private fun onRadarDataChanged(data: List<String>) {
        mBinding.radar.setData(data)
        // New data restarts the radar animation only when the screen is resumed and visible, so
        // updates while paused do not start it.
        if (isResumed && isVisible) {
            mBinding.radar.resume()
        }
    }

    private fun onCountChanged(count: Int) {
        lastCount = count
        // Before the first resume the value is only stored; `onResume` applies it later.
        if (!firstResume) {
            updateFreeCount(count)
        }
    }

    private fun updateFreeCount(count: Int) {
        // A count of 0 or less hides the badge, but its text is still set. For example, 3 shows
        // the badge with the formatted text for "3".
        ViewUtils.setVisibleOrGone(mBinding.freeFL, count > 0)
        mBinding.free.text = StringIds.freeMatchCount.formatString(count.toString())
    }
}
