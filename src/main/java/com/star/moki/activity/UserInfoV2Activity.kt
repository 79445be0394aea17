/*
 * Shows one user's profile screen. initArgs reads the userID and optional source extras into the
 * view models. init then loads the profile, its media sources and the follow/blacklist state, and
 * fills the header views, top banner and paged content from the results. After the fetch,
 * userViewModel.userInfo is the shared state that onClick, showMoreDialog and showActionDialog
 * read. Until it is set, those handlers skip their tracking and fall back to defaults such as
 * not-followed. Follow visibility is updated from two paths: the UserRepository LiveData and the
 * result of each follow tap.
 */
package com.star.moki.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.viewmodel.FollowViewModel
import app.viewmodel.SourceSearchViewModel

import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.WidgetIds

import app.user.UserSession.isNonEmptyNonZero

import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.base.AppHolder
import com.star.moki.database.UserRepository
import com.star.moki.database.bean.UserInfo
import com.star.moki.databinding.ActivityUserInfoV2Binding
import com.star.moki.dialog.MokiDialogManager

import app.records.SourceItemAdapter

import app.call2.CallLauncherViewModel
import app.common.isCustomerService
import app.common.Navigator.openChat
import app.common.Navigator.openReportUser
import app.model.CallSource
import app.model.OrderStatus
import app.time.AreaCache
import app.preview.PreviewLauncher
import app.image2.resolveImageUrl
import app.image2.thumbnail200
import app.image2.thumbnail750
import call.CallManager
import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource

import io.common.base.BaseBindingAdaptActivity
import io.common.ext.getAge
import io.common.ext.loadImageWithDrawables
import io.common.ext.pxToSp
import io.common.ext.setGone
import io.common.ext.setVisible
import io.common.ext.setVisibleOrGone
import io.common.ext.setVisibleOrInvisible
import io.common.utils.setSafeOnClickListener

import java.util.Date

class UserInfoV2Activity : BaseBindingAdaptActivity<ActivityUserInfoV2Binding>(LayoutIds.activityUserInfoV2), View.OnClickListener {

    /**
     * Holds query, userInfo, sourceList, queryIsDefault and the enabled flag. The fetch callbacks,
     * the click handlers and the dialogs all read and write it.
     */
    private val userViewModel: SourceSearchViewModel by viewModels()
    private val followViewModel: FollowViewModel by viewModels()
    private val callViewModel: CallLauncherViewModel by viewModels()
    /**
     * Set only from the "source" extra in initArgs; while it is null, init skips the profile-view
     * tracking call.
     */
    var source: CallEventSource? = null

    /**
     * The preview list is built from userViewModel.sourceList at tap time, using 750 thumbnails,
     * and opens at the tapped index i, anchored to topBanner.
     */
    private val bannerAdapter: SourceItemAdapter by lazy {
        SourceItemAdapter().apply {
            setOnItemClickListener { path, i ->
                PreviewLauncher.previewFromView(
                    this@UserInfoV2Activity,
                    userViewModel.sourceList.map { thumbnail750(it.resource) }.toMutableList(),
                    i,
                    mBinding().topBanner
                )
            }
        }
    }

    /**
     * The seven views share this activity as listener, and onClick tells them apart by view id.
     */
    private fun bindClickListeners() {
        mBinding().back.setSafeOnClickListener(this)
        mBinding().more.setSafeOnClickListener(this)
        mBinding().btnChat.setSafeOnClickListener(this)
        mBinding().btnVideoCall.setSafeOnClickListener(this)
        mBinding().head.setSafeOnClickListener(this)
        mBinding().follow.setSafeOnClickListener(this)
        mBinding().like.setSafeOnClickListener(this)
    }

    /**
     * Binds the banner to the activity lifecycle and styles its indicator (inactive dots use white
     * at 0x66 alpha, the active dot solid white). Pages arrive later through create(banners) in
     * initViewModel's observer.
     */
    private fun initBanner() {
        mBinding().topBanner.setLifecycleRegistry(lifecycle).setIndicatorStyle(5).setIndicatorSlideMode(2)
            .setIndicatorMargin(pxToSp(36), 0, 0, pxToSp(90)).setIndicatorSliderGap(pxToSp(6)).setIndicatorSliderRadius(pxToSp(3))
            .setIndicatorSliderColor(
                Color.parseColor("#66FFFFFF"),
                Color.parseColor("#FFFFFF")
            )
            .setAdapter(bannerAdapter)
    }

    private fun initContent() {
        // Results that are not Fragment instances are dropped by filterIsInstance, so the page
        // count equals the number of fragments kept.
        mBinding().content.adapter = UserInfoPagerAdapter(this, userViewModel.getResults().filterIsInstance<Fragment>())
    }

    /**
     * The target is the queried id. The free-call flag is true only when userInfo is loaded and
     * supportFreeCall is true; a null userInfo gives false.
     */
    fun startFreeCall() {
        callViewModel.startCall(
            this,
            userViewModel.query,
            CallSource.Profile,
            CallEventSource.Profile,
            CallEndRecommendType.ProfileCall,
            userViewModel.userInfo?.supportFreeCall == true
        )
    }

    /**
     * The head view is visible only when the banner list is empty; the banner is created with the
     * list either way, even an empty one.
     */
    override fun initViewModel() {
        userViewModel.resultLiveData.observe(this) { banners ->
            //如果用户默认封面为空
            mBinding().head.setVisibleOrGone(banners.isEmpty())
            mBinding().topBanner.create(banners)
        }
    }

    /**
     * Order: listeners and banner first, then the blacklist status that showMoreDialog uses for
     * its Block/Unblock label, then the profile fetch and the source refresh.
     */
    override fun init(savedInstanceState: Bundle?) {
        bindClickListeners()
        initBanner()
        followViewModel.refreshBlacklistStatus()

        //监听用户信息变化
        UserRepository
            .getUserLiveData(userViewModel.query)
            .observe(this) { setUserInfo ->
                setUserInfo?.let { updateFollowButton(it.follow, it) }
            }
        //查询用户信息
        userViewModel.fetchUserInfo({ userInfo ->
            source?.let {
                // Fires once per successful fetch, and only when an intent source was parsed.
                AnalyticsTracker.trackProfileView(it, userInfo.id.toString())
            }
            //更新金额
            mBinding().coinsMinContainer.setVisibleOrGone(userInfo.callPrice > 0 && !CallManager.isInCallOrMatching())
            mBinding().tvCoins.text = userInfo.callPrice.toString()

            //更新用户信息
            userViewModel.userInfo = userInfo
            //更新顶部用户信息显示
            mBinding().head.loadImageWithDrawables(thumbnail200(userInfo.userHeader))
            val isCustomerService = userInfo.type.isCustomerService()
            // Shown only when the user is not yet liked, the query is not the default and the user
            // is not customer service.
            mBinding().like.setVisibleOrGone(!userInfo.like && !userViewModel.queryIsDefault && !isCustomerService)
            mBinding().nickname.text = userInfo.nickName
            mBinding().nickname.setVisibleOrInvisible(!userInfo.nickName.isNullOrEmpty())
            mBinding().authentication.setVisibleOrInvisible(isNonEmptyNonZero(userInfo.playerType))
            mBinding().countryOrId.setVisible()
            mBinding().country.text = userInfo.country
            mBinding().country.helper.setBackgroundDrawable(AreaCache.getFlagDrawable(userInfo.country))
            mBinding().tvUserId.text = userInfo.id.toString()
            // Date(birthday) treats birthday as epoch milliseconds. The text is always set, but it
            // is shown only when birthday > 0.
            mBinding().genderOrAge.text = String.format("· %s", Date(userInfo.birthday).getAge())
            mBinding().genderOrAge.setVisibleOrInvisible(userInfo.birthday > 0)
            mBinding().followOrFans.setVisibleOrInvisible(userInfo.followNum > 0 || userInfo.fansNum > 0)
            mBinding().btnChat.setVisibleOrGone(!isCustomerService && !userViewModel.queryIsDefault)
            mBinding().btnVideoCall.setVisibleOrGone(!isCustomerService && !userViewModel.queryIsDefault)
            val status = userInfo.status
            // The status row is hidden for the default query; its dot colour, text and text colour
            // all come from OrderStatus for the same status.
            mBinding().onlineStatus.setVisibleOrGone(!userViewModel.queryIsDefault)
            mBinding().onlineState.helper.setBackgroundColor(OrderStatus.getColor(status))
            mBinding().onlineText.text = OrderStatus.getText(status)
            mBinding().onlineText.setTextColor(OrderStatus.getColor(status))
            mBinding().more.setVisibleOrGone(!isCustomerService && !userViewModel.queryIsDefault)
            // sex "0" picks widgetLowerZ as the badge background, and any other value picks
            // widgetA.
            mBinding().genderOrAge.helper.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    AppHolder.getApplication(), if (userInfo.sex == "0") WidgetIds.widgetLowerZ else WidgetIds.widgetA
                )
            )
            // The label and the count are joined with no separator added here.
            mBinding().tvFollowNumber.text = getString(StringIds.stringFollowing) + userInfo.followNum
            mBinding().tvFansNumber.text = getString(StringIds.stringFans) + userInfo.fansNum
            //重新初始化Fragment
            if (userViewModel.enabled) {
                userViewModel.enabled = false
                initContent()
            }
        }, {
            // Only these two codes post the query on "remove_player_list" and close the screen;
            // any other error leaves it open.
            if (it.code == "20014" || it.code == "20011") {
                LiveEventBus.get("remove_player_list", String::class.java).post(userViewModel.query)
                finish()
            }
        }
        )
        //查询用户源列表
        userViewModel.refreshSources()
    }


    /**
     * A missing userID becomes an empty string, and both view models get the same id.
     */
    override fun initArgs(intent: Intent) {
        super.initArgs(intent)
        intent.extras?.let { bundle ->
            val userID = bundle.getString("userID") ?: ""
            userViewModel.query = userID
            followViewModel.setUserId(userID)

            //实现source字段转换
            val sourceName = bundle.getString("source")
            // valueOf throws IllegalArgumentException for a name that matches no constant; a
            // missing or blank name leaves source null.
            if (!sourceName.isNullOrBlank()) source = CallEventSource.valueOf(sourceName)
        }
    }

    /**
     * A null view or an unmatched id falls through the when and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            mBinding().back.id -> { // 返回
                back(view)
            }

            mBinding().more.id -> { // 更多
                showMoreDialog()
            }

            mBinding().btnChat.id -> {// 私信
                // Tracking needs the loaded userInfo, but opening the chat uses query and runs
                // either way.
                userViewModel.userInfo?.apply {
                    AnalyticsTracker.trackProfileMessClick(this.id.toString())
                }
                openChat(userViewModel.query)
            }

            mBinding().btnVideoCall.id -> {// 视频
                userViewModel.userInfo?.apply {
                    AnalyticsTracker.trackProfileVideoClick(this.id.toString())
                }
                startFreeCall()
            }

            mBinding().head.id -> { // 头像
                // The avatar URL comes from userHeader through resolveImageUrl, even when userInfo
                // is still null.
                PreviewLauncher.previewSingle(this, userViewModel.userInfo?.userHeader.resolveImageUrl(), view)
            }

            mBinding().follow.id -> { // 关注 / 取消关注
                // Tracked only when the user is currently not followed, so only follow taps count,
                // not unfollow taps.
                userViewModel.userInfo?.let { userInfo ->
                    if (!userInfo.follow) {
                        AnalyticsTracker.trackProfileFollowClick(userInfo.id.toString())
                    }
                }
                // Passes the current follow state, or false if none is loaded, and observes the
                // new state. true shows a toast, and every result posts userId on the "follow" bus
                // before the state is stored and the button refreshed.
                followViewModel.setFollow(userViewModel.userInfo?.follow ?: false).observe(this@UserInfoV2Activity) { bool ->
                    if (bool == true) {
                        ToastUtils.showLong(getString(StringIds.stringFollowToast))
                    }
                    LiveEventBus.get("follow", String::class.java).post(followViewModel.userId)
                    userViewModel.userInfo?.follow = bool!!
                    updateFollowButton(bool!!, userViewModel.userInfo ?: return@observe)
                }
            }

            // When the like succeeds, the like is recorded, the button is hidden and the
            // interaction dialog opens with the success message.
            mBinding().like.id -> { // 喜欢
                AnalyticsTracker.trackProfileLike(userViewModel.query)
                followViewModel.like(isLike = true).observe(this@UserInfoV2Activity) {
                    userViewModel.userInfo?.like = true
                    mBinding().like.setGone()
                    AnalyticsTracker.trackProfileLikePop(userViewModel.query)
                    showActionDialog(getString(StringIds.stringLikeSuccess))
                }
            }
        }
    }


    /**
     * For example, hasFollowed true hides the button; otherwise it shows only for a non-default
     * query and a non-customer-service user.
     */
    private fun updateFollowButton(hasFollowed: Boolean, userInfo: UserInfo) {
        val isCustomerService = userInfo.type.isCustomerService()
        mBinding().follow.setVisibleOrGone(!hasFollowed && !userViewModel.queryIsDefault && !isCustomerService)
    }

    /**
     * 显示更多按钮点击对话框
     */
    private fun showMoreDialog() {
        // Does nothing until userInfo is loaded. The second label is Block or Unblock, based on
        // isBlacklisted from refreshBlacklistStatus.
        userViewModel.userInfo?.let {
            val animeList =
                arrayOf(
                    getString(StringIds.stringReport),
                    getString(if (followViewModel.isBlacklisted) StringIds.stringUnblock else StringIds.stringBlock)
                )
            MokiDialogManager.showListDialog(mContext, animeList) { dialogInterface, i ->
                dialogInterface.dismiss()
                // The chosen label text is matched against the resource strings, so the labels and
                // the branches must use the same string ids.
                when (animeList[i]) {
                    getString(StringIds.stringRemoveFriend) -> {
                        followViewModel.removeFriend()
                    }

                    getString(StringIds.stringReport) -> {
                        openReportUser(followViewModel.userId, type = "0")
                    }

                    // Unblock toggles at once, while Block first asks for confirmation.
                    getString(StringIds.stringUnblock) -> {
                        followViewModel.toggleBlacklist()
                    }

                    getString(StringIds.stringBlock) -> {
                        // The nickname fills the confirmation message. The first callback only
                        // dismisses; the second dismisses and then toggles the blacklist.
                        MokiDialogManager.showConfirmDialog(
                            this,
                            WidgetIds.widgetE2,
                            String.format(getString(StringIds.stringBlockConfirm), userViewModel.userInfo?.nickName),
                            getString(StringIds.stringCancel),
                            getString(StringIds.stringBlock), {
                                it.dismiss()
                            }, {
                                it.dismiss()
                                followViewModel.toggleBlacklist()
                            })
                    }

                    getString(StringIds.stringCancelLike) -> {

                        AnalyticsTracker.trackProfileLikeCancel(userViewModel.query)
                        followViewModel.like(isLike = false).observe(this@UserInfoV2Activity) {
                            userViewModel.userInfo?.like = false
                            mBinding().like.setVisible()
                            mBinding().toastView.showToast(getString(StringIds.stringUnlikeSuccess))
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the interaction dialog with the avatar and current follow state. Callback codes: 1
     * opens the chat, 2 follows, 3 starts a call; any other code does nothing.
     */
    private fun showActionDialog(msg: String) {
        //喜欢，关注
        MokiDialogManager.showInteractionDialog(
            this,
            msg,
            userViewModel.userInfo?.userHeader,
            userViewModel.userInfo?.follow ?: false
        ) {
            when (it) {
                1 -> {
                    AnalyticsTracker.trackProfileLikePopMess(userViewModel.query)
                    // performClick goes through the btnChat branch of onClick, so message tracking
                    // and openChat both run.
                    mBinding().btnChat.performClick()
                }

                2 -> {
                    AnalyticsTracker.trackProfileLikePopFollow(userViewModel.query)
                    followViewModel.follow(userViewModel.query) {
                        userViewModel.userInfo?.follow = true
                        mBinding().follow.setGone()
                        // The dialog reopens with a new message, and it now gets follow true
                        // because that was set just above.
                        showActionDialog(getString(StringIds.stringFollowSuccess))
                    }
                }

                3 -> {
                    AnalyticsTracker.trackProfileLikePopVideo(userViewModel.query)
                    startFreeCall()
                }
            }
        }
    }

    /**
     * The banner is paused, resumed and destroyed in step with the activity lifecycle.
     */
    override fun onPause() {
        super.onPause()
        mBinding().topBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding().topBanner.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding().topBanner.onDestroy()
    }

    /**
     * Hands out the prebuilt fragment instances by position instead of creating new ones; the item
     * count is the list size.
     */
    inner class UserInfoPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(activity) {
        override fun createFragment(i: Int): Fragment {
            return fragments[i]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }


}
