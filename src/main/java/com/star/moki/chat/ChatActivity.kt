/*
 * Runs a one-to-one chat screen. It takes the conversation target from a push payload or a plain
 * extra, then builds the voice panel, the message list fragment and the header around that target.
 * The target id is held in ConversationViewModel and FollowViewModel, and config reads it there,
 * so initArgs has to load it first; onNewIntent calls the two in that order. The header follows an
 * observed user record, and a coroutine runs the gift replay, the call guide check and the friend
 * refresh side by side. Every clickable view goes through the single onClick.
 */
package com.star.moki.chat

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.chat.content.GiftMessage
import com.star.moki.chat.content.TipsMessage
import com.star.moki.database.UserRepository
import com.star.moki.databinding.ActivityChatBinding
import com.star.moki.dialog.MokiDialogManager
import app.model.OrderStatus as CallStatus
import model.CallType
import app.model.Gift as GiftInfo
import viewmodel.ConversationViewModel
import viewmodel.FollowViewModel
import push.TargetPayload
import service.FollowRules
import service.UserService
import call.CallViewModel
import ui.hideKeyboard
import ui.replaceFragment
import io.common.base.BaseBindingAdaptActivity
import io.common.base.LoginState
import io.common.ext.setGone
import io.common.ext.launchSafe
import io.common.ext.loadImage
import io.common.ext.setVisible
import io.common.ext.setVisible
import io.common.utils.Convert
import io.common.utils.bindClick
import io.rong.imlib.model.Message
import io.rong.message.VoiceMessage
import helper.ChatNavigator
import helper.ChatUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import message.MessageRepository
import gift.GiftAnimations
import gift.GiftConverter
import analytics.CallEventSource as EventSource
import image.ImageUrls
import account.isAuthenticated
import account.isBusy
import res.DrawableRes
import res.LayoutIds
import res.StringIds
import res.ViewIds

class ChatActivity : BaseBindingAdaptActivity<ActivityChatBinding>(LayoutIds.activity_chat), View.OnClickListener,
    ChatFragment.onTouchRecordListener {

    /**
     * 聊天 ViewModel
     */
    internal val mConversationViewModel by viewModels<ConversationViewModel>()

    /**
     * 通话 ViewModel
     */
    private val mCallViewModel by viewModels<CallViewModel>()

    /**
     * 关注 ViewModel
     */
    internal val mFollowViewModel by viewModels<FollowViewModel>()

    /**
     * Nickname cached from the observed user record so the delete confirmation text can use it; it
     * stays empty for system chats and until the first non-null record arrives.
     */
    private var name = ""

    /**
     * User record currently observed for the header, released when config runs for a new target.
     */
    private var userSource: LiveData<*>? = null

    /**
     * 配置聊天相关信息
     */
    private fun config() {
        // The panel needs the target id before recording; a finished voice message is not sent
        // here but posted on the "send_voice_message" bus for a subscriber to send.
        mBinding.voicePanel.setTargetId(mConversationViewModel.targetId)
        mBinding.voicePanel.setOnSendAudioMessageListener { message ->
            LiveEventBus.get(
                "send_voice_message", VoiceMessage::class.java
            ).post(message)
        }
        // 添加聊天列表的 Fragment
        replaceFragment(supportFragmentManager, ChatFragment().apply {
            // The fragment gets the target id as an argument and this activity as its touch
            // listener, so touches on its record view reach the voice panel through
            // onTouchRecordViewEvent.
            arguments = bundleOf("targetId" to mConversationViewModel.targetId)
            mTouchRecordListener = this@ChatActivity
        }, ViewIds.chat_fragment_container)
        userSource?.removeObservers(this)
        userSource = null
        // 如果是小助手不需要以下配置
        if (ChatUtils.isSystemChat(mConversationViewModel.targetId)) {
            // 设置标题
            mBinding.tvTitle.setText(StringIds.system_chat_title)
            // 设置头像
            mBinding.head.setImageResource(DrawableRes.system_chat_avatar)
            // The early return below skips the user observation, gift replay, call guide and
            // friend refresh for the system chat.
            mBinding.isSystem = true
            return
        }
        // Set explicitly because config runs again from onNewIntent, and the previous target may
        // have been the system chat.
        mBinding.isSystem = false
        // 设置目标人信息
        val source = UserRepository.observeUser(mConversationViewModel.targetId)
        userSource = source
        source.observe(this) { user ->
            user ?: return@observe
            // 昵称
            mBinding.tvTitle.text = user.nickName
            // 好友关系
            mFollowViewModel.setFriendState(
                (user.friend ?: "0").toInt()
            )
            // A null nickname is stored as an empty string, so the confirmation message never
            // formats a null.
            name = user.nickName ?: ""
            // 认证
            mBinding.ivAuthentication.setVisible(isAuthenticated(user.playerType))
            // vip 状态
            mBinding.vipIdentity.setVisible(user.vip)
            // 头像
            mBinding.head.loadImage(
                ImageUrls.avatarUrl(user.userHeader),
                ContextCompat.getDrawable(this, DrawableRes.default_avatar)
            )
        }
        // The three async tasks start together in lifecycleScope, and awaitAll suspends until all
        // of them finish; each one touches a different view or model, so the order in which they
        // complete does not matter.
        lifecycleScope.launchSafe {
            awaitAll(
                // 初始化礼物动画
                lifecycleScope.async {
                    // Only the first message returned is checked, and only a GiftMessage is
                    // replayed; for example, if that message is text, no animation plays.
                    MessageRepository.getMessages(mConversationViewModel.targetId).firstOrNull()
                        ?.content?.let { content ->
                            if (content is GiftMessage) {
                                showGiftAnimation(GiftConverter.toGiftInfo(content))
                            }
                        }
                },
                // 初始化通话引导
                lifecycleScope.async {
                    val pair = UserService.getUserInfo(mConversationViewModel.targetId)
                    // The guide appears only when the current user is not busy and the target's
                    // status is callable; otherwise it keeps whatever visibility the layout gives
                    // it.
                    if (!isBusy() && CallStatus.isCallable(pair.status)) {
                        mBinding.callGuide.setVisible()
                        mBinding.callGuide.callHead.loadImage(ImageUrls.callAvatarUrl(pair.userHeader))
                    }
                },
                // 刷新好友状态
                lifecycleScope.async {
                    // Runs after initArgs has called loadFollow, so the refresh applies to the
                    // current target.
                    mFollowViewModel.refreshFriendState()
                }
            )
        }
    }

    /**
     * 播放礼物动画
     */
    internal fun showGiftAnimation(giftInfo: GiftInfo) {
        // createAnimation can return null, and then nothing plays; otherwise the animation is
        // shown through this activity's fragment manager.
        GiftAnimations.createAnimation(giftInfo)?.play(supportFragmentManager)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Views and fragment are set up before the click bindings, and all four bound views are
        // dispatched by onClick.
        config()
        mBinding.head.bindClick(this)
        mBinding.friend.bindClick(this)
        mBinding.more.bindClick(this)
        mBinding.callGuide.callAccept.bindClick(this)
    }

    override fun initArgs(intent: Intent) {
        // A push-opened intent has data and a JSON "message" extra. If that extra parses to a
        // TargetPayload, its target is loaded and the return skips the plain extra. If there is no
        // data or parsing yields null, the code falls back to the "targetId" extra, and if that is
        // missing too, nothing is loaded.
        if (intent.data != null) {
            val body = intent.extras?.getString("message")
            val type = intent.extras?.getString("pushType")
            Convert.fromJson(body, TargetPayload::class.java)?.let {
                mConversationViewModel.loadConversation(it.targetId())
                mFollowViewModel.loadFollow(it.targetId())
                return
            }
        }
        intent.getStringExtra("targetId")?.let {
            mConversationViewModel.loadConversation(it)
            mFollowViewModel.loadFollow(it)
        }
    }

    override fun initViewModel() {
        // 接收到 TipsMessage，则更新好友状态
        LiveEventBus.get("TipsMessage", Message::class.java)
            .observe(this) {
                val content = it.content
                if (content is TipsMessage) {
                    if (content.type == "already_friends") {
                        UserRepository.markFriend(it.targetId)
                        // An "already_friends" tip marks that target as a friend and stores friend
                        // status "2" in the repository.
                        UserRepository.updateFriendStatus(it.targetId, "2")
                    }
                }
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back handling runs first; after it, a logged-out user is sent to the login screen.
        if (!LoginState.isLoggedIn()) {
            ChatNavigator.toLogin()
        }
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.more -> {
                hideKeyboard(this)
                // The unfollow item appears only when FollowRules allows the current friendType,
                // and the last item depends on isFollowing. For example, allowed and following
                // gives [unfollow, remark, delete friend], while not allowed and not following
                // gives [remark, confirm delete].
                val items = if (FollowRules.isAllowed(mFollowViewModel.friendType)) {
                    arrayOf(
                        getString(StringIds.menu_unfollow),
                        getString(StringIds.menu_remark),
                        getString(if (mFollowViewModel.isFollowing) StringIds.menu_delete_friend else StringIds.menu_confirm_delete),
                    )
                } else {
                    arrayOf(
                        getString(StringIds.menu_remark),
                        getString(if (mFollowViewModel.isFollowing) StringIds.menu_delete_friend else StringIds.menu_confirm_delete)
                    )
                }
                MokiDialogManager.showListDialog(
                    mContext = mContext,
                    items = items,
                    positive = { dialog, index ->
                        dialog.dismiss()
                        when (items[index]) {
                            getString(StringIds.menu_unfollow) -> mFollowViewModel.unfollow()
                            getString(StringIds.menu_remark) -> ChatNavigator.setRemark(mFollowViewModel.targetUserId, "0")
                            getString(StringIds.menu_delete_friend) -> mFollowViewModel.deleteFriend()
                            getString(StringIds.menu_confirm_delete) -> {
                                // A target that is not followed needs a second confirmation before
                                // deletion; the message is formatted with the cached name, which
                                // is empty if no user record has arrived yet.
                                MokiDialogManager.showConfirmDialog(
                                    mContext = this,
                                    imageId = DrawableRes.confirm_dialog_icon,
                                    lineId = String.format(
                                        getString(StringIds.confirm_delete_message),
                                        name
                                    ),
                                    positiveText = getString(StringIds.cancel),
                                    negativeText = getString(StringIds.menu_confirm_delete),
                                    negative = { it.dismiss() },
                                    positive = { d ->
                                        d.dismiss()
                                        mFollowViewModel.deleteFriend()
                                    }
                                )
                            }
                        }
                    }
                )
            }
            mBinding.friend -> {
                // Follows the current target through FollowViewModel, which loadFollow set from
                // initArgs.
                mFollowViewModel.follow()
            }
            mBinding.head -> {
                // Clicks are ignored until a target is loaded, and always for the system chat,
                // which has no profile to open.
                if (mConversationViewModel.targetId.isEmpty()) return
                if (ChatUtils.isSystemChat(mConversationViewModel.targetId)) return
                // 详情
                ChatNavigator.toProfile(mConversationViewModel.targetId)
            }
            mBinding.callGuide.callAccept -> {
                // The guide is hidden before the IM call starts, so it does not stay on screen
                // once its accept button has been used.
                if (mBinding.callGuide.visibility == View.VISIBLE) {
                    mBinding.callGuide.setGone()
                }
                mCallViewModel.startCall(
                    activity = this,
                    targetId = mConversationViewModel.targetId,
                    callType = CallType.Im,
                    eventSource = EventSource.Chat
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new target is loaded before config rebuilds the screen, and replaceFragment puts in
        // a fresh ChatFragment for it.
        initArgs(intent)
        config()
    }

    /**
     * Touches forwarded from ChatFragment's record view are passed straight to the voice panel.
     */
    override fun onTouchRecordViewEvent(event: MotionEvent) = mBinding.voicePanel.onTouchRecordView(event)
}
