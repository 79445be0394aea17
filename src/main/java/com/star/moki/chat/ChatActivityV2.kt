/*
 * Shows a one-to-one chat screen for a single target id held in ChatViewModel. initArgs reads that
 * id from a deep-link query, a push payload or a plain extra, and initConfig then rebuilds the
 * screen for it. The system and official ids get fixed titles and fragments, while any other id is
 * observed through UserRepository and becomes either a customer-service or a regular user chat
 * once its record arrives. The isAddContent flag and the stored userSource stop repeated record
 * emissions from adding the title or fragment twice. onNewIntent reruns initArgs then initConfig,
 * so one activity instance can switch targets.
 */
package com.star.moki.chat

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.R
import com.star.moki.base.AppHolder
import com.star.moki.chat.content.GiftMessage
import com.star.moki.chat.content.TipsMessage
import com.star.moki.database.UserRepository
import com.star.moki.database.bean.UserInfo
import com.star.moki.databinding.ActivityChatV2Binding
import com.star.moki.dialog.MokiDialogManager
import app.viewmodel.ChatViewModel
import app.viewmodel.FollowViewModel
import app.viewmodel.SourceSearchViewModel
import app.call2.CallLauncherViewModel
import app.model.Gift
import app.chat.notify.PushMessageData
import app.chat.message.MessageCache
import app.chat.message.sendTipsMessage
import app.chat.tasks.FriendActions
import app.chat.tasks.UserRepository as UserInfoLoader
import app.common.AppConstants
import app.common.Navigator
import app.dialog.GiftConverter
import app.dialog.GiftDialogs
import app.time.AreaCache
import app.image2.thumbnail200
import app.user.UserSession
import analytics.AnalyticsTracker
import analytics.CallEventSource
import io.common.base.ActivityStack
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.CoroutineUtils
import io.common.ext.ViewUtils
import io.common.ext.getAge
import io.common.ext.loadImageWithDrawables
import io.common.utils.Convert
import io.common.utils.setSafeOnClickListener
import io.rong.imlib.model.Message
import io.rong.message.VoiceMessage
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import app.helper.FragmentHelper
import util.ResourceHelper
import io.common.utils.StatusBarUtils
import java.util.Date

/**
 * Implements OnClickListener for the title "more" button, follow button and avatar, and the
 * ChatFragment record-touch callback so touches on the fragment's record view reach the voice
 * panel.
 */
class ChatActivityV2 : BaseBindingAdaptActivity<ActivityChatV2Binding>(R.layout.activity_chat_v2), View.OnClickListener, ChatFragment.onTouchRecordListener {
    // 联系人类型
    enum class AccountType(val type: Int) {
        USER(1), //普通用户
        CUSTOMER_SERVICE(4) //客服
    }

    override fun isApplyInsets(): Boolean {
        return false
    }

    //会话内容是否添加
    private var isAddContent = false

    /**
     * Holds the current target id; every content fragment receives it as its "targetId" argument.
     */
    private val mConversationViewModel: ChatViewModel by viewModels()

    private val mFollowViewModel: FollowViewModel by viewModels()
    private val mCallViewModel: CallLauncherViewModel by viewModels()
    /**
     * Its userInfo is set from the user record observer and is read later by the "more" menu and
     * the follow handler.
     */
    private val mUserInfoViewModel: SourceSearchViewModel by viewModels()

    /**
     * Stays empty until a user record with a nickname arrives; the "more" menu ignores clicks
     * while it is empty.
     */
    private var userName: String = ""

    /**
     * User record currently observed for the title, released when initConfig runs for a new target.
     */
    private var userSource: LiveData<*>? = null

    //普通用户标题
    private val mUserTitleView: View by lazy {
        // Inflated once with titleGroup only as the source of layout params; because the view is
        // lazy, the same instance is re-added after initConfig clears titleContainer, so the click
        // listener set here survives rebuilds.
        val view = layoutInflater.inflate(R.layout.layout_chat_title_user, mBinding.titleGroup, false)
        ViewUtils.removeFromParent(view)
        view.findViewById<View>(R.id.more).setOnClickListener(this@ChatActivityV2)
        view
    }

    //系统消息标题
    private val mSystemTitleView: View by lazy {
        val view = layoutInflater.inflate(R.layout.layout_chat_title_system, mBinding.titleGroup, false)
        ViewUtils.removeFromParent(view)
        view
    }

    //客服
    private val mNormalCustomerServiceTitleView: View by lazy {
        val view = layoutInflater.inflate(R.layout.layout_chat_title_normal_customer_service, mBinding.titleGroup, false)
        ViewUtils.removeFromParent(view)
        view
    }

    private val mCustomerServiceTitleView: View by lazy {
        val view = layoutInflater.inflate(R.layout.layout_chat_title_customer_service, mBinding.titleGroup, false)
        ViewUtils.removeFromParent(view)
        view
    }


    /**
     * Guarded by isAddContent because it runs from the user record observer, which can fire many
     * times for one target.
     */
    private fun addCustomerServiceFragment() {
        if (isAddContent) return
        isAddContent = true
        mBinding.titleContainer.addView(mCustomerServiceTitleView)
        val fm = supportFragmentManager
        // Created reflectively, so CustomerServiceFragment needs a no-argument constructor; its
        // target comes only from the arguments bundle.
        val fragment = CustomerServiceFragment::class.java.newInstance()
        val data = bundleOf(
            "targetId" to mConversationViewModel.getUserId()
        )
        fragment.arguments = data
        FragmentHelper.addFragment(fm, fragment, R.id.fragment_content)
    }

    /**
     * Runs on every record emission: the fragment and title are added once, but the name and
     * avatar are rebound each time.
     */
    private fun addCustomerServiceView(info: UserInfo) {
        addCustomerServiceFragment()
        val nameTV = mCustomerServiceTitleView.findViewById<TextView>(R.id.name)
        nameTV.text = info.nickName
        val headerIV = mCustomerServiceTitleView.findViewById<ImageView>(R.id.avatar)
        headerIV.loadImageWithDrawables(
            thumbnail200(info.userHeader),
            ContextCompat.getDrawable(this, R.drawable.widget_lower_w)
        )
    }

    /**
     * Not guarded by isAddContent because initConfig calls it directly, once per rebuild, not from
     * an observer.
     */
    private fun addNormalCustomerService() {
        mBinding.titleContainer.addView(mNormalCustomerServiceTitleView)
        val fm = supportFragmentManager
        val fragment = CustomerServiceFragment::class.java.newInstance()
        val data = bundleOf(
            "targetId" to mConversationViewModel.getUserId()
        )
        fragment.arguments = data
        FragmentHelper.addFragment(fm, fragment, R.id.fragment_content)
    }

    /**
     * System conversations reuse the regular chat fragment and voice panel but get a system title
     * and no user header.
     */
    private fun addSystemView() {
        mBinding.titleContainer.addView(mSystemTitleView)
        addUserChatFragment()
    }

    //会话内容
    private fun addUserChatFragment() {
        mBinding.voicePanel.setTargetId(mConversationViewModel.getUserId())
        // Recorded voice messages are posted on the "send_voice_message" event channel rather than
        // sent from here.
        mBinding.voicePanel.setOnSendAudioMessageListener { i: VoiceMessage ->
            LiveEventBus
                .get("send_voice_message", VoiceMessage::class.java)
                .post(i)
        }
        val fm = supportFragmentManager
        val fragment = ChatFragment::class.java.newInstance()
        val data = bundleOf(
            "targetId" to mConversationViewModel.getUserId()
        )
        fragment.arguments = data
        // Lets the fragment hand record-view touches back to onTouchRecordViewEvent, which
        // forwards them to voicePanel.
        fragment.mTouchRecordListener = this
        FragmentHelper.addFragment(fm, fragment, R.id.fragment_content)
    }

    private fun addUserFragment() {
        if (isAddContent) return
        isAddContent = true
        mBinding.titleContainer.addView(mUserTitleView)
        // The three jobs run concurrently in lifecycleScope and are joined inside launchSafe;
        // addUserChatFragment is called right after launchSafe, not inside it.
        CoroutineUtils.launchSafe(lifecycleScope) {
            joinAll(
                //礼物卡片
                lifecycleScope.launch {
                    mConversationViewModel.getUserId().let {
                        // Looks only at the first message returned for this target; a gift is
                        // converted and animated, while any other content type or an empty result
                        // shows nothing.
                        MessageCache.countMessages(it).firstOrNull()?.content?.let { msg ->
                            when (msg) {
                                is GiftMessage -> {
                                    GiftConverter.convert(msg).let { gift -> showGiftAnimation(gift) }
                                }
                            }
                        }
                    }
                },

                lifecycleScope.launch {
                    // The returned record is discarded here; the call only refreshes the stored
                    // user data.
                    UserInfoLoader.fetchUserInfo(mConversationViewModel.getUserId())
                },
                lifecycleScope.launch {
                    mFollowViewModel.refreshBlacklistStatus()
                },
            )
        }
        addUserChatFragment()
    }

    /**
     * Called on every record emission, so the header always reflects the latest record.
     */
    private fun addUserView(info: UserInfo) {
        addUserFragment()
        ViewUtils.setVisible(mBinding.userContainer)
        val avatar = mBinding.avatar
        avatar.loadImageWithDrawables(
            thumbnail200(info.userHeader)
        )
        mBinding.nickname.setText(info.nickName)
        // Shown as "· <age>", with the age computed from the record's birthday.
        mBinding.genderOrAge.setText(String.format("· %s", getAge(Date(info.birthday))))
        mBinding.genderOrAge.helper.setDrawable(
            ContextCompat.getDrawable(
                AppHolder.getApplication(),
                if (info.sex == "0") R.drawable.widget_lower_z else R.drawable.widget_a
            )
        )
        mBinding.country.setText(info.country)
        mBinding.country.helper.setDrawable(AreaCache.getFlagDrawable(info.country))
        // The follow button and its hint are shown only while the record says the user is not
        // followed.
        ViewUtils.setVisibleOrGone(mBinding.follow, !info.follow)
        ViewUtils.setVisibleOrGone(mBinding.followHint, !info.follow)
        mBinding.follow.setSafeOnClickListener(this)
        mBinding.avatar.setSafeOnClickListener(this)

        //标题栏
        mUserTitleView.findViewById<TextView>(R.id.user_name).text = info.nickName
        val playerIcon = mUserTitleView.findViewById<View>(R.id.player_icon)
        // The player icon appears only when playerType passes UserSession.isNonEmptyNonZero.
        ViewUtils.setVisibleOrGone(playerIcon, UserSession.isNonEmptyNonZero(info.playerType))
    }

    /**
     * Tears down before building: the title views, fragments and flag are reset, and the previous
     * target's LiveData is unobserved so a late emission for the old user cannot add views for the
     * new one.
     */
    private fun initConfig() {
        mBinding.titleContainer.removeAllViews()
        FragmentHelper.removeAllFragments(supportFragmentManager)
        isAddContent = false
        userSource?.removeObservers(this)
        userSource = null
        when {
            // The system id check comes before the official id check; every other id waits for its
            // user record.
            AppConstants.isSystemId(mConversationViewModel.getUserId()) -> {
                addSystemView()
            }

            AppConstants.isOfficialId(mConversationViewModel.getUserId()) -> {
                addNormalCustomerService()
            }

            else -> {
                val source = UserRepository.getUserLiveData(mConversationViewModel.getUserId())
                userSource = source
                source.observe(this) { userInfo ->
                    userInfo ?: return@observe
                    // Stored so the menu and follow handlers act on the newest record.
                    mUserInfoViewModel.userInfo = userInfo
                    userName = userInfo.nickName ?: ""
                    when {
                        // The record's type, not the id, decides between a customer-service chat
                        // and a regular user chat.
                        AppConstants.isCustomerService(userInfo.type) -> {
                            addCustomerServiceView(userInfo)
                        }

                        else -> {
                            addUserView(userInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * 动画
     */
    private fun showGiftAnimation(gift: Gift) {
        // create may return null, in which case no animation is shown.
        GiftDialogs.create(gift)?.showIn(supportFragmentManager)
    }

    override fun init(bundle: Bundle?) {
        initConfig()
    }

    override fun initArgs(intent: Intent) {
        if (intent.data != null) {
            // For example, a URI query of targetId=A with a "message" payload whose fromUserId is
            // B ends with B as the target.
            val userId = intent.data?.getQueryParameter("targetId")
            // Compared before userId is overwritten, so this is true only when the intent targets
            // the conversation already loaded; initConfig clears it again before rebuilding.
            isAddContent = mConversationViewModel.getUserId() == userId
            if (!userId.isNullOrEmpty()) {
                mConversationViewModel.setUserId(userId)
                mFollowViewModel.loadFollowState(userId)
            }
            // If the "message" extra parses as a push payload, its sender overrides the query
            // target and the return skips the plain extra below.
            val data = Convert.fromJson(intent.extras?.getString("message"), PushMessageData::class.java)
            if (data != null) {
                mConversationViewModel.setUserId(data.fromUserId)
                mFollowViewModel.loadFollowState(data.fromUserId)
                return
            }
        }
        // Also reached after a deep link without a parsable payload, so a "targetId" extra then
        // wins over the query parameter.
        intent.getStringExtra("targetId")?.let {
            isAddContent = mConversationViewModel.getUserId() == it
            mConversationViewModel.setUserId(it)
            mFollowViewModel.loadFollowState(it)
        }
    }

    override fun initViewModel() {
        // Handles "already_friends" tips for whatever targetId the message carries, not only the
        // open conversation: that user's record is refreshed and its friend status set to "2".
        LiveEventBus
            .get("TipsMessage", Message::class.java)
            .observe(this) { msg ->
                msg.content.let { c ->
                    when (c) {
                        is TipsMessage -> {
                            when (c.type) {
                                "already_friends" -> {
                                    msg.targetId.let {
                                        UserRepository.refreshUser(it)
                                        UserRepository.updateFriend(it, "2")
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.more -> {
                if (userName.isEmpty()) return
                StatusBarUtils.hideKeyboard(this)
                // Friends get an extra "delete friend" entry; the last entry toggles between
                // unblock and block from the current blacklist state.
                val ss = if (FriendActions.isFriendCodeText(mUserInfoViewModel.userInfo?.friend.orEmpty())) {
                    arrayOf(
                        getString(R.string.delete_friend),
                        getString(R.string.report),
                        //切换
                        getString(if (mFollowViewModel.isBlacklisted) R.string.unblock else R.string.block_so),
                    )
                } else {
                    arrayOf(
                        getString(R.string.report),
                        getString(if (mFollowViewModel.isBlacklisted) R.string.unblock else R.string.block_so),
                    )
                }
                MokiDialogManager.showListDialog(mContext, ss) { d, p ->
                    d.dismiss()
                    // Choices are matched by label text, so these string resources must stay
                    // distinct from one another.
                    val selectedItem: String = ss[p]
                    if (selectedItem == getString(R.string.delete_friend)) {
                        mFollowViewModel.deleteFriend()
                    } else if (selectedItem == getString(R.string.report)) {
                        Navigator.openReportUser(mFollowViewModel.reportTargetId(), "0")
                    } else if (selectedItem == getString(R.string.unblock)) {
                        // Unblocking happens immediately, while blocking first asks for
                        // confirmation naming the user.
                        mFollowViewModel.toggleBlacklist()
                    } else if (selectedItem == getString(R.string.block_so)) {
                        val msg = String.format(getString(R.string.confirm_block_moki), userName)
                        val cancel = getString(R.string.block_cancel)
                        val confirm = getString(R.string.block_so)
                        MokiDialogManager.showDialog(
                            this@ChatActivityV2,
                            R.drawable.widget_e2, msg, cancel, confirm,
                            { d -> d.dismiss() }, { d ->
                                d.dismiss()
                                mFollowViewModel.toggleBlacklist()
                            }
                        )
                    }
                }
            }

            R.id.avatar, R.id.user_container -> {
                // Opens the current target's profile, tagged with the chat event source.
                Navigator.openUserInfo(mConversationViewModel.getUserId(), CallEventSource.Chat)
            }

            R.id.follow -> {
                // Both analytics events are sent before the follow request starts.
                AnalyticsTracker.trackImDetailGuidFollow(mUserInfoViewModel.query)
                AnalyticsTracker.trackFollowClick(mUserInfoViewModel.query, CallEventSource.ImDetailsTop)
                // Each emission sends a follow tips message into the conversation, stores the new
                // follow flag and hides the follow button and hint.
                mFollowViewModel.setFollow(mUserInfoViewModel.userInfo?.follow ?: false, mConversationViewModel.getUserId()).observe(this@ChatActivityV2) { t ->
                    TipsMessage.obtain(ResourceHelper.getString(R.string.follow_tips)).sendTipsMessage(mUserInfoViewModel.query)
                    mUserInfoViewModel.userInfo?.follow = t
                    ViewUtils.setGone(mBinding.follow)
                    ViewUtils.setGone(mBinding.followHint)
                }
            }
        }
    }

    /**
     * initArgs must run first because it updates the target id that initConfig reads.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initArgs(intent)
        initConfig()
    }

    override fun onTouchRecordViewEvent(event: MotionEvent?): Boolean {
        // A null event is never consumed; otherwise the voice panel decides whether the touch is
        // consumed.
        return event != null && mBinding.voicePanel.onTouchRecordView(event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After normal back handling, home is opened unless ActivityStack reports a call screen or
        // the home/main screen as open.
        if (!ActivityStack.isCallPhoneOpen() && !ActivityStack.isHomeOrMainOpen()) {
            Navigator.openHome()
        }
    }
}
