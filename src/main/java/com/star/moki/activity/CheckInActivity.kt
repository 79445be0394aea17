/*
 * Shows a seven-day check-in grid and lets the user claim the day whose record has status 1. In
 * init, click listeners are attached, the screen observes resultLiveDataValue, and a status
 * refresh is requested. Each time that value changes, onStatusLoaded redraws every day from its
 * status: 0 is not yet available, 1 can be claimed, 2 is claimed and -1 is missed. A claim runs
 * through fetchVerification, and onRewardResult reports the coins using the same status value. The
 * status is fetched again when the billing connection emits a product item and the wallet is
 * enabled.
 */
package com.star.moki.activity

import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.chat.tasks.BillingRepository
import app.chat.tasks.TimedItem
import util.ClickDebounce
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.databinding.ActivityCheckInBinding
import com.star.moki.ui.widget.GTextView
import app.user.UserSession as WalletConfig
import app.lifecycle.CoroutineLauncher
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.ExtUtils
import io.common.ext.ViewUtils
import io.common.ext.formatString
import io.common.widget.shape.view.ShapedFrameLayout
import io.common.widget.shape.view.ShapedView
import app.model.CheckInData
import app.model.CheckInRecords
import app.model.VipPrivilege
import navigation.RouteToVipCharge
import app.resources.ArrayIds
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.WidgetIds
import app.image2.gone
import app.viewmodel.UserStatusViewModel

/**
 * 签到页面
 * ## 主要功能
 * - 进入页面时查询后台，更新该用户的签到情况
 * - 点击每一天的签到时，进行适时判断来检测用户是否可领取、是否已领取或错误的领取行为
 * - 每天根据各自的不同状态进行布局加载、文案、图片等的展示
 */
class CheckInActivity : BaseBindingAdaptActivity<ActivityCheckInBinding>(
    LayoutIds.activityCheckIn
) {

    /**
     * Filled only from the intent in initArgs; while it is null, every analytics call in this
     * class is skipped.
     */
    private var eventSource: CallEventSource? = null

    private val viewModel by viewModels<UserStatusViewModel>()

    // 通过懒加载把视图进行缓存
    private val checkInLayouts: Array<ViewGroup> by lazy { collectCheckInLayouts() }

    /**
     * Array position is the day index: in onStatusLoaded, record i is drawn into element i, so the
     * order here must match the order of the records.
     */
    private fun collectCheckInLayouts(): Array<ViewGroup> {
        return arrayOf(
            mBinding().checkIn01,
            mBinding().checkIn02,
            mBinding().checkIn03,
            mBinding().checkIn04,
            mBinding().checkIn05,
            mBinding().checkIn06,
            mBinding().checkIn07
        )
    }

    private fun finishOnClick(view: View) {
        finishForResult()
    }

    /**
     * Claims the first day that can be claimed, without needing to know which day was tapped.
     */
    private fun onCheckInClick(checkInFL: FrameLayout) {

        eventSource?.let { AnalyticsTracker.trackVipCheckClick(it) }

        // Holds the latest status, which may still be null before the first load; with null data
        // and the wallet enabled, nothing happens.
        val data = viewModel.resultLiveDataValue.value

        if (!WalletConfig.isWalletEnabled()) {
            RouteToVipCharge(
                eventSource = CallEventSource.MeVip,
                callEndRecommendType = CallEndRecommendType.MeVipCheckIn,
                vipPrivilege = VipPrivilege.SignIn
            )
            return
        }

        // An existing sign-in for today stops the claim before the records are checked.
        if (data?.isHadSignIn == true) {
            Toast.makeText(
                this,
                formatString(StringIds.msgFailed),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // A null or empty record list ends silently, and so does a list with no status-1 record;
        // only a status-1 record leads to the claim.
        data?.records?.apply {
            if (ExtUtils.isNotEmptyCollection(this)) {
                val first = this.firstOrNull {
                    it.status == 1
                }
                if (first == null) {
                    return
                } else {
                    observeSignIn()
                }
            }
        }

    }

    private fun onDayClick(
        eventLayout: ViewGroup,
        iconLayout: ViewGroup
    ) {

        eventSource?.let { AnalyticsTracker.trackVipCheckClick(it) }

        val data = viewModel.resultLiveDataValue.value

        // The tag must parse as an Int index; for example, tag "3" with 7 records reads
        // records[3], while an index at or above the size does nothing.
        data?.records?.apply {
            // 每一天的下标保存在布局的 tag 中
            if (ExtUtils.isNotEmptyCollection(this) && this.size > eventLayout.tag.toString()
                    .toInt()
            ) {
                // Status -1, or any value not handled here, matches no branch, so nothing happens.
                when (this[eventLayout.tag.toString().toInt()].status) {
                    0 -> {
                        Toast.makeText(
                            this@CheckInActivity,
                            formatString(StringIds.msgNotYetAvailable),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    1 -> {
                        observeSignIn()
                    }

                    2 -> {
                        // 已领取
                        Toast.makeText(
                            this@CheckInActivity,
                            formatString(StringIds.msgFailed),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * A null bean or null records leaves the grid as it was.
     */
    private fun onStatusLoaded(bean: CheckInData?) {
        val msg = bean?.records ?: return

        // At most seven records are drawn, because checkInLayouts has seven entries; extra records
        // are ignored here.
        msg.forEachIndexed { index, it ->
            if (checkInLayouts.size > index) {

                renderDay(
                    eventLayout = checkInLayouts[index],
                    records = it
                )
            }
        }
        // The total adds every record's coin, including records past the seventh and any status;
        // for example, coins 10, 20 and 30 give 60.
        val total = msg.map { it.coin }.toIntArray().sum()
        mBinding().tvTotalCoins.text = formatString(StringIds.msgTotalCoins, total)
    }

    /**
     * Styles one day from its status by looking at the kind of each direct child, so the layout's
     * structure decides what changes.
     */
    private fun renderDay(
        eventLayout: ViewGroup,
        records: CheckInRecords,
    ) {
        (eventLayout as? ShapedFrameLayout)?.apply {
            // Only status 1 gets the availableColors background; every other status uses
            // defaultColors, keeping the layout's own gradient orientation.
            val colors = resources.getIntArray(
                when (records.status) {
                    1 -> ArrayIds.availableColors

                    else -> ArrayIds.defaultColors
                }
            )

            val drawable = GradientDrawable()
            drawable.colors = colors
            drawable.orientation = backgroundDrawableOrientation
            setBackgroundDrawable(drawable)
        }

        eventLayout.children.forEach { childView ->
            if (childView is ShapedView) {
                // The ShapedView child is shown only for finished days, meaning claimed (2) or
                // missed (-1).
                ViewUtils.setVisibleOrGone(
                    childView,
                    records.status == 2 || records.status == -1
                )
            }

            if (childView is ImageView) {
                // The icon is hidden for statuses 0 and 1; 2 shows the claimed icon and -1 shows
                // the missed icon.
                if (records.status != 2 && records.status != -1) {
                    childView.gone()
                } else {
                    if (records.status == 2) {
                        childView.setImageResource(WidgetIds.claimedIcon)
                    } else {
                        childView.setImageResource(WidgetIds.missedIcon)
                    }
                    ViewUtils.setVisible(childView)
                }
            }

            if (childView is LinearLayout) {

                childView.children.forEach {
                    val textView = it as? GTextView
                    // Claimable days get a two-colour text gradient; all others get the same
                    // colour twice, which gives a flat colour.
                    if (records.status == 1) {
                        textView?.setGradientColors(intArrayOf(
                            Color.parseColor("#FFF8DF"),
                            Color.parseColor("#F9E5A1")
                        ))
                    } else {
                        textView?.setGradientColors(intArrayOf(
                            Color.parseColor("#80704F"),
                            Color.parseColor("#80704F")
                        ))
                    }

                    // Every GTextView inside the LinearLayout shows this day's coin amount.
                    textView?.setText(records.coin.toString())
                }
            }
        }
    }

    /**
     * 签到&领取
     */
    private fun observeSignIn() {
        // A new observer is added to the LiveData that fetchVerification returns, and the result
        // is passed to onRewardResult.
        viewModel.fetchVerification().observe(this) {
            onRewardResult(it)
        }
    }

    private fun onRewardResult(bean: Boolean) {
        if (bean) {

            // The amount shown is read from the last status-2 record in the current status value,
            // not from the verification result itself.
            val lastOrNull = viewModel.resultLiveDataValue.value?.records
                ?.takeIf { ExtUtils.isNotEmptyCollection(it) }
                ?.lastOrNull {
                    it.status == 2
                }

            // When no record has status 2, neither the success event nor the reward toast is sent.
            lastOrNull?.apply {
                eventSource?.let {
                    AnalyticsTracker.trackVipCheckSuccess(it)
                }

                Toast.makeText(
                    this@CheckInActivity,
                    formatString(StringIds.msgRewardReceived, this.coin),
                    Toast.LENGTH_LONG
                ).show()
            }

        } else {
            Toast.makeText(
                this,
                formatString(StringIds.msgFailed),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        // setup below still runs after this hand-off, so the screen is still built.
        if (!WalletConfig.isWalletEnabled()) {
            ToastUtils.showLong(StringIds.msgLoginRequired)
            RouteToVipCharge(
                eventSource = CallEventSource.MeVip,
                callEndRecommendType = CallEndRecommendType.MeVipCheckIn,
                vipPrivilege = VipPrivilege.SignIn
            )
        }

        eventSource?.let {
            AnalyticsTracker.trackVipCheckPop(it)
        }

        val scope1 = mBinding().root
        // 添加防抖点击
        try {
            // A click counts on the root only when no child listener takes it, and it closes the
            // screen through finishForResult, the same as back.
            ClickDebounce.setOnClickListener(
                scope1,
                1000L,
            ) {
                finishOnClick(it)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val scope2 = mBinding().checkInFL
        // 添加防抖点击
        try {
            // Each listener uses a 1000 ms debounce, and a failure is only printed so that the
            // remaining listeners are still attached.
            ClickDebounce.setOnClickListener(
                scope2,
                1000L,
            ) {
                onCheckInClick(scope2)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Each day's listener passes its own layout as eventLayout; its tag gives the record
        // index.
        checkInLayouts.forEach { layout ->
            // 添加防抖点击
            try {
                ClickDebounce.setOnClickListener(
                    layout,
                    1000L
                ) {
                    onDayClick(
                        eventLayout = layout,
                        iconLayout = it as ViewGroup
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // The observer is registered before refreshStatus below, and each loaded value redraws the
        // grid.
        viewModel.resultLiveDataValue.observe(this) {
            onStatusLoaded(
                bean = it
            )
        }

        viewModel.refreshStatus()
    }

    override fun initArgs(intent: Intent) {
        super.initArgs(intent)
        // A missing or empty "eventSource" extra leaves eventSource null; otherwise the string
        // must be the name of a CallEventSource constant.
        val string = intent.extras?.getString("eventSource").orEmpty()
        if (ExtUtils.isNotEmpty(string)) {
            eventSource = CallEventSource.valueOf(string)
        }
    }

    override fun initViewModel() {
        CoroutineLauncher.launch(lifecycleScope, {
            val all = BillingRepository.connectionState

            // Only ProductTimedItem emissions trigger a refresh, and only while the wallet is
            // enabled; other items are ignored.
            all.collect { f ->
                if (f is TimedItem.ProductTimedItem) {
                    if (WalletConfig.isWalletEnabled()) {
                        viewModel.refreshStatus()
                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        finishForResult()
    }

}
