/*
 * Runs a one-to-one chat screen: it reads the target id from the arguments, wires the input panel,
 * keyboard and emoji panels and the message list, and routes user actions (text, image, voice,
 * gift, call) to sending or navigation. Outgoing messages pass through
 * realSendMessageChatCharging, which either sends at once or asks the chat view model for a
 * balance check; when that check is refused it locks input, opens the VIP charge screen and
 * inserts a locally failed message. Event-bus observers registered in initViewModel tie the screen
 * to gift animations, voice playback, call clicks, follow state and send results. A guide-gift
 * bubble appears from the second qualifying send in a fragment instance, unless a gift was already
 * given to this target. Both facts are kept as target-id JSON lists in the user config, so the
 * bubble can come back on the next visit. For system ids the bottom input group is hidden, and
 * keyboard setup and the guide-gift prompts are skipped.
 */
package com.star.moki.chat

import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.common.AppConstants
import app.common.Navigator
import app.call2.CallLauncherViewModel
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.R
import com.star.moki.chat.content.FollowMessage
import com.star.moki.chat.content.FollowRequestMessage
import com.star.moki.chat.content.GiftMessage
import com.star.moki.chat.provider.VoiceMessageProvider
import com.star.moki.database.UserRepository
import com.star.moki.databinding.FragmentChatBinding
import com.star.moki.user.UserConfigManager
import io.common.ext.CoroutineUtils
import extra.ExtraMessage
import app.dialog.GiftDialogs
import app.dialog.GiftDialog
import app.dialog.PromptDialogs
import app.dialog.GiftConverter
import app.chat.message.ErrorCodes
import app.chat.message.MessageCache as MessageStore
import app.chat.message.createMessage
import app.chat.message.sendFollowRequest
import app.chat.message.sendFailedMessage
import app.image2.thumbnail320
import io.common.ext.launchSafe
import io.common.ext.loadImageWithDrawables
import io.common.ext.pxToSp
import io.common.ext.setGone
import io.common.ext.setVisible
import io.common.ext.toJson
import io.common.ext.toObject
import io.common.utils.setSafeOnClickListener
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import app.chat.ChatActionListener
import app.chat.InputPanelManager
import app.chat.PanelType
import app.model.CallSource
import model.CallType
import app.model.Gift
import app.model.MessageCall
import app.model.VipPrivilege
import app.media.pickMedia
import remote.RemoteSwitch
import app.chat.tasks.BillingRepository
import app.chat.tasks.ChatSyncRepository
import app.chat.tasks.TimedItem
import app.chat.notify.sendDbMessage
import app.chat.notify.sendMessageWithCallbacks
import app.user.UserSession
import call.CallManager
import io.common.utils.StatusBarUtils
import app.viewmodel.FollowViewModel
import app.viewmodel.GiftSender
import app.viewmodel.SourceSearchViewModel

class ChatFragment : BaseChatFragment<FragmentChatBinding>(R.layout.fragment_chat), ChatActionListener,
    View.OnClickListener {
    /**
     * Created only in initKeyboard, so it stays null for system-id chats; every use goes through a
     * null check, and it is released in onDestroy and when the guide gift is tapped with the
     * keyboard open.
     */
    private var keyboardHelper: InputPanelManager? = null
    /**
     * Bounces the triangle hint for a limited number of repeats; cancelled by stopAnimation.
     */
    private var translateAnimation: ValueAnimator? = null
    /**
     * Bounces the warmly-greeting container with infinite repeats; only stopAnimation2 cancels it.
     */
    private var translateAnimation2: ValueAnimator? = null
    private val mCallViewModel: CallLauncherViewModel by activityViewModels()
    private val mGiftViewModel: GiftSender by viewModels()
    private val mUserInfoViewModel: SourceSearchViewModel by activityViewModels()
    private val mFollowViewModel: FollowViewModel by activityViewModels()
    private var isLaunchFakeCall: Boolean = false//是否触发假通话
    /**
     * Filled by the loadChats lookup in requireGiftPop or requireShowGiftPop; while it is null,
     * tapping the guide bubble sends nothing.
     */
    var guideGift: Gift? = null
    /**
     * The voice bubble whose animation is currently playing, kept so a new AudioPlay event or
     * playback completion can reset it to frame 0.
     */
    private var latestVoiceView: LottieAnimationView? = null
    /**
     * Held per fragment instance and never persisted, so it starts from zero each time the screen
     * is recreated.
     */
    private var mSendMessageSuccessCount = 0//发送消息次数

    // 录音按钮触摸事件回调
    interface onTouchRecordListener {
        fun onTouchRecordViewEvent(event: MotionEvent?): Boolean
    }

    /**
     * Set by whoever owns the recording UI; onTouchRecordView forwards to it, and onDestroyView
     * clears it.
     */
    var mTouchRecordListener: onTouchRecordListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty id, which is still handed to both view models.
        val id = arguments?.getString("targetId") ?: ""
        mChatViewModel.setUserId(id)
        // query holds the same target id and is later used for analytics and for matching follow
        // events.
        mUserInfoViewModel.query = id
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        if (AppConstants.isSystemId(mChatViewModel.getUserId())) {
            val p = mBinding.recyclerView
            // Adds bottom padding to the list because showCustomService hides the whole bottom
            // input group.
            p.setPadding(p.paddingLeft, p.paddingTop, p.paddingRight, 10.pxToSp())
            showCustomService()
        } else {
            // 初始化app配置
            lifecycleScope.launchSafe { UserSession.loadChatMessageCount() }
            //判断用户钱包余额是否可以发送，加载免费次数
            if (UserSession.hasAnyWallet()) {
                // With a wallet the panel shows the remaining message count and accepts input;
                // without one the input is locked.
                mBinding.chatInputPanel.setLockMessageCount(UserSession.getChatMessageCount())
                mBinding.chatInputPanel.setUnLockInput()
            } else {
                //如果没有钱包
                mBinding.chatInputPanel.setLockInput()
            }

            //打开促活弹窗
            requireShowGiftPop()
            //初始化键盘
            initKeyboard()
        }
    }

    /**
     * Called on each qualifying send. The prompt-dialog check runs every time, before the
     * system-id and given-gift returns. Example: first send makes the count 1 and stops there;
     * second send makes it 2, records the target in guideGiftIds and shows the bubble; later sends
     * return early while the bubble is visible.
     */
    private fun requireGiftPop() {
        with(CoroutineUtils) {
            // launchSupervisor takes the work block and a result callback; a non-null gift from
            // the prompt is sent right away.
            lifecycleScope.launchSupervisor({ PromptDialogs.showIfNeeded(mChatViewModel.getUserId()) }, {
                it?.let { gift ->
                    givePresent(gift)
                    isLaunchFakeCall = true
                }
            })
        }
        //系统消息不需要发送
        if (AppConstants.isSystemId(mChatViewModel.getUserId())) return
        //每次发送消息次数
        if(checkGiveGuideGiftStatues()) return
        mSendMessageSuccessCount++
        if (mSendMessageSuccessCount > 1) {
            // Recording the target here is what lets requireShowGiftPop restore the bubble when
            // the screen opens again; an unparseable value becomes null and nothing is saved, and
            // the contains check avoids duplicate ids.
            val str = UserConfigManager.getUserConfig().guideGiftIds
            val list = try {
                str.toObject<MutableList<String>>()
            } catch (e: Exception) {
                null
            }

            if (list != null && !list.contains(getTargetId())) {
                list.add(getTargetId())
                UserConfigManager.saveUserConfig {
                    guideGiftIds = list.toJson()
                }
            }

            //引导礼物气泡已显示则不再处理
            if (mBinding.guideGift.isVisible) {
                return
            } else {
                mBinding.showGuideGift = true
            }
            // 加载IM送礼弹窗
            lifecycleScope.launchSafe {
                // Takes the first loaded entry that is non-null and flagged guideGift == 1.
                guideGift = ChatSyncRepository.loadChats().first { it != null && it.guideGift == 1 }
                guideGift?.let {
                    AnalyticsTracker.trackImGiftGuidPop(mChatViewModel.getUserId())
                    mBinding.guideGift.loadImageWithDrawables(it.thumbnail.thumbnail320())
                    // Unlike the restore path in requireShowGiftPop, this path also shows the
                    // popup, tracks it and bounces the triangle hint.
                    mBinding.showGiftPop = true
                    playPopupAnimation(triangleView)
                }
            }
        }
    }

    //检查ChatFragment是否发送过guideGift
    private fun checkGiveGuideGiftStatues(): Boolean {
        val gifStr = UserConfigManager.getUserConfig().givenGiftIds

        val list = try {
            gifStr.toObject<List<String>>()
        } catch (e: Exception) {
            null
        }
        return list != null && list.contains(getTargetId())
    }

    //检查ChatFragment是否发送过msgIds
    private fun checkSendMessageStatues(): Boolean {
        val msgStr = UserConfigManager.getUserConfig().guideGiftIds

        val list = try {
            msgStr.toObject<List<String>>()
        } catch (e: Exception) {
            null
        }
        return list != null && list.contains(getTargetId())
    }

    /**
     * On open, restores only the bubble image, with no popup, tracking or animation, when the
     * target was recorded earlier but never gifted. Example: two sends in a past visit and no tap
     * on the gift means the bubble reappears now.
     */
    private fun requireShowGiftPop() {
        //如果是系统消息不需要走促活
        if (AppConstants.isSystemId(mChatViewModel.getUserId())) return
        //sendMessageIds不为null且givePresentId没有发送过
        val checkSendMessage = checkSendMessageStatues()
        val checkGift = checkGiveGuideGiftStatues()
        if (checkSendMessage && !checkGift) { //发送了消息
            mBinding.showGuideGift = true
            lifecycleScope.launchSafe {
                guideGift = ChatSyncRepository.loadChats().first { it != null && it.guideGift == 1 }
                guideGift?.let {
                    mBinding.guideGift.loadImageWithDrawables(it.thumbnail.thumbnail320())
                }
            }
        }
        //引导礼物点击事件
        mBinding.guideGift.setSafeOnClickListener(this)
    }

    /**
     * The trailing lambda given to sendGift calls onSend(true) and then plays the gift animation;
     * the default onSend does nothing.
     */
    private fun givePresent(gift: Gift, onSend: (Boolean) -> Unit = {}) {
        mGiftViewModel.sendGift(
            GiftDialog.GiftScene.IM,
            getTargetId(),
            gift,
            CallEventSource.Gift,
            CallEndRecommendType.InIMGift
        ) {
            onSend.invoke(true)
            showGiftAnimation(gift)
        }
    }

    //根据消息数量切换空状态
    override fun checkIfEmpty(count: Int) {
        // Zero or a negative count shows the empty state; any positive count shows the list.
        if (count <= 0) {
            mBinding.stateView.showEmpty()
        } else {
            mBinding.stateView.showContent()
        }
    }

    override fun translationRecyclerView(height: Int) {
        // When the list sits lower than the input panel, the helper is asked to switch from the
        // current panel to NONE with the panel's present translation as both start and end, before
        // the base class applies the new height.
        if (mBinding.recyclerView.translationY > mBinding.chatInputPanel.translationY) {
            keyboardHelper?.let { helper ->
                helper.animatePanelSwitch(
                    helper.currentPanel ?: PanelType.NONE,
                    PanelType.NONE,
                    mBinding.chatInputPanel.translationY,
                    mBinding.chatInputPanel.translationY
                )
            }
        }

        super.translationRecyclerView(height)
    }

    override fun setList(list: List<io.message.chat.db.model.Message>) {
    }

    override fun getTargetId(): String {
        return mChatViewModel.getUserId()
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun initViewModel() {
        super.initViewModel()
        // Only gifts for this conversation are animated; the NormalGiftMessage event below has no
        // target filter and casts its content straight to GiftMessage.
        LiveEventBus.get("GiftMessage", Message::class.java).observe(viewLifecycleOwner) {
            if (it.targetId != getTargetId()) return@observe
            val gift = GiftConverter.convert(it.content as GiftMessage)
            showGiftAnimation(gift)
        }
        // 礼物消息
        LiveEventBus.get("NormalGiftMessage", MessageContent::class.java).observe(viewLifecycleOwner) {
            showGiftAnimation(GiftConverter.convert(it as GiftMessage))
        }
        // 送礼弹窗
        LiveEventBus.get("showGiftDialog", String::class.java)
            .observe(this) { source ->
                if (source == "IM") {
                    showGiftDialog()
                }
            }
        LiveEventBus.get("show_gift_animation", Gift::class.java)
            .observe(this) { gift ->
                showGiftAnimation(gift)
            }

        LiveEventBus.get("messageCallClick", MessageCall::class.java).observe(viewLifecycleOwner) {
            StatusBarUtils.hideKeyboard(mBinding.root)

            // isInviteCustomMessage decides, inside createCall, whether the call is attributed to
            // an invite message or to the chat.
            createCall(it.callType.toString(), it.isInviteCustomMessage)
        }

        LiveEventBus.get("AudioPlay", VoiceMessageProvider.PlayInfo::class.java)
            .observe(viewLifecycleOwner) {
                // Resets the previous bubble to frame 0 before switching, so at most one voice
                // bubble animates at a time.
                latestVoiceView?.let { latest ->
                    if (latest.isAnimating()) {
                        latest.cancelAnimation()
                        latest.frame = 0
                    }
                }
                latestVoiceView = it.view
                latestVoiceView?.playAnimation()
                mChatViewModel.playUri(it.path)
            }
        // When playback completes, the bubble is reset and released, so the next AudioPlay has
        // nothing to cancel.
        mChatViewModel.getCompletionLiveData().observe(viewLifecycleOwner) {
            latestVoiceView?.cancelAnimation()
            latestVoiceView?.frame = 0
            latestVoiceView = null
        }
        mTranslateViewModel.enabledLiveData.observe(viewLifecycleOwner) {
            mBinding.chatInputPanel.setTranslateEnable(it)
        }
        LiveEventBus.get("show_Keyboard", Boolean::class.java).observe(this) {
            mBinding.chatInputPanel.requestFocusShowKeyboard()
        }
        //监听发送消息
        LiveEventBus.get("Send_Message_Success", Message::class.java)
            .observe(this) { message ->
                val content = message.content
                // Players only log the send. Other users go on only for text, image or voice
                // content, and each one-shot flag set by onMessagePage is tracked once and then
                // cleared before requireGiftPop runs.
                if (UserSession.isPlayer()) {
                    //调用填写消息sendMessageIds
                    mChatViewModel.logSendUserList()
                } else if (content is TextMessage
                    || content is ImageMessage
                    || content is VoiceMessage
                ) {
                    if (isNewMessageReceive) {
                        isNewMessageReceive = false
                        AnalyticsTracker.trackImMessBack(mChatViewModel.getUserId())
                    }
                    if (isFollowedMessageReceive) {
                        isLaunchFakeCall = true
                        isFollowedMessageReceive = false
                        AnalyticsTracker.trackImFollowMessBack(mChatViewModel.getUserId())
                    }
                    requireGiftPop()
                }
            }
        LiveEventBus.get("followed", String::class.java).observe(this) {
            // Matching on query ignores follow events for other users.
            if (it == mUserInfoViewModel.query) {
                refreshFollowRequestMessage()
            }
        }

        LiveEventBus.get("send_voice_message", VoiceMessage::class.java).observe(this) { value ->
            val message = value.createMessage(mChatViewModel.getUserId())
            // Voice messages go through the same charging check as text and images; the user info
            // is fetched again after the send callback.
            realSendMessageChatCharging(message){ resultMessage ->
                resultMessage.sendMessageWithCallbacks {
                    mChatViewModel.fetchUserInfo()
                }
            }
        }
        //添加监听
        LiveEventBus.get("addFollowRequest", Boolean::class.java).observe(this) {
            // Each addFollowRequest event attaches an observer with the fragment as owner; on true
            // it marks the cached user as followed and redraws every row.
            mFollowViewModel.getFollowRequestLiveData().observe(this@ChatFragment) {
                if (it) {
                    ToastUtils.showLong(getString(R.string.follow_request_send))

                    mUserInfoViewModel.userInfo?.follow = true
                    mUserInfoViewModel.userInfo?.let { user -> mAdapter?.userInfo = user }
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
        with(CoroutineUtils) {
            lifecycleScope.launchSupervisor({
                // Only a subscription product unlocks the input; other states leave the lock as it
                // is.
                BillingRepository.connectionState.collect { state ->
                    if (state is TimedItem.ProductTimedItem && state.product.info.isSubscription) {
                        mBinding.chatInputPanel.setUnLockInput()
                    }
                }
            })
        }
    }

    /**
     * Looked up in the activity on first use and then cached; it is null when there is no activity
     * or the view is missing, and every call handles that.
     */
    private val triangleView: ImageView? by lazy {
        activity?.findViewById(R.id.img_hint_arrow)
    }

    //收到消息后刷新消息
    private fun refreshFollowRequestMessage() {
        // Marks the cached user as followed and redraws the whole list, so the rows can render
        // with the new follow state.
        mUserInfoViewModel.userInfo?.follow = true
        mUserInfoViewModel.userInfo?.let { mAdapter?.userInfo = it }
        mAdapter?.notifyDataSetChanged()

    }

    private fun showCustomService() {
        // 隐藏底部输入框
        mBinding.bottomGroup.setGone()
    }

    private fun showImageDialog() {
        pickMedia(requireActivity()) { photo ->
            // 显示图片消息
            val imageMessage = ImageMessage.obtain(photo.uri, true)
            // Width and height go into the message extra as JSON next to the image uri.
            val a = ExtraMessage().apply {
                width = photo.width
                height = photo.height
            }
            imageMessage.extra = a.toJson()
            val message = imageMessage.createMessage(getTargetId())
            realSendMessageChatCharging(message){ resultMessage ->
                resultMessage.sendMessageWithCallbacks {
                    mChatViewModel.fetchUserInfo()
                }
            }

        }
    }

    fun playPopupAnimation(targetView: View?) {
        // Animates bottomMargin between 0 and 8 converted by pxToSp over 500 ms, reversing each
        // time; repeatCount 10 gives 11 passes in all. Each call replaces the stored animator.
        translateAnimation = ValueAnimator.ofInt(0.pxToSp(), 8.pxToSp()).apply {
            duration = 500
            repeatCount = 10
            repeatMode = ValueAnimator.REVERSE
        }
        translateAnimation?.addUpdateListener {
            // animatedValue is turned into an Int through its string form before it is used as a
            // margin.
            val value = it.animatedValue.toString().toInt()
            targetView?.run {
                updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = value }
            }
        }
        translateAnimation?.start()
    }

    fun playPopupAnimation2(targetView: View?) {
        translateAnimation2 = ValueAnimator.ofInt(0.pxToSp(), 5.pxToSp()).apply {
            duration = 500
            // -1 repeats without end, so stopAnimation2 is the only way to halt it.
            repeatCount = -1
            repeatMode = ValueAnimator.REVERSE
        }
        translateAnimation2?.addUpdateListener {
            val value = it.animatedValue.toString().toInt()
            targetView?.run {
                updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = value }
            }
        }
        translateAnimation2?.start()
    }

    fun stopAnimation(targetView: View?) {
        translateAnimation?.cancel()
        targetView?.run {
            // Cancelling alone would leave the view at whatever margin it was on; this puts it
            // back to 0.
            updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = 0.pxToSp() }
        }
    }

    fun stopAnimation2(targetView: View?) {
        translateAnimation2?.cancel()
        targetView?.run {
            updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = 0.pxToSp() }
        }
    }

    override fun onImage() {
        AnalyticsTracker.trackImMessPhotoClick(mUserInfoViewModel.query)
        showImageDialog()
    }

    override fun onGuideMessage() {
        AnalyticsTracker.trackImQuick(mChatViewModel.getUserId())
        // The greeting guide shows only until chatGuideShown is saved by onSayHi.
        if (!UserConfigManager.getLocalConfig().chatGuideShown) {
            AnalyticsTracker.trackImBackGuid(mChatViewModel.getUserId())
            mBinding.chatWarmlyContainer.setVisible()
            playPopupAnimation2(mBinding.chatWarmlyContainer)
        }
    }

    override fun onUnlockMessageAction() {
        Navigator.openVipCharge(
            mChatViewModel.getUserId(),
            CallEventSource.Chat,
            CallEndRecommendType.ImIMUnlockMes,
            VipPrivilege.FreeSendMessage
        )
    }

    override fun onSend(text: String) {
        AnalyticsTracker.trackImMessSendClick(mChatViewModel.getUserId())
        AnalyticsTracker.trackTypeMessSend(
            mChatViewModel.getUserId(),
            CallEventSource.ImDetails
        )
        realSendMessage(text)
    }

    override fun onSayHi(text: String) {
        // The text is sent with sayHi = true so the view model is told the message came from a
        // quick greeting.
        realSendMessage(text, true)
        AnalyticsTracker.trackImQuickClick(mChatViewModel.getUserId())
        AnalyticsTracker.trackTypeQuickMessSend(
            mChatViewModel.getUserId(),
            CallEventSource.ImDetails
        )
        if (mBinding.chatWarmlyContainer.isVisible) {
            AnalyticsTracker.trackImBackGuidClick(mChatViewModel.getUserId())
            mBinding.chatWarmlyContainer.setGone()
            // Hiding the container and saving the flag together keeps onGuideMessage from showing
            // it again.
            UserConfigManager.saveConfig {
                chatGuideShown = true
            }
        }
    }

    override fun onCallVideo() {
        AnalyticsTracker.trackImMessVideoClick(mChatViewModel.getUserId())
        createCall(CallType.Video.code().toString())
    }

    override fun onCallVoice() {
        createCall(CallType.Voice.code().toString())
    }

    private fun initKeyboard() {
        keyboardHelper = InputPanelManager().apply {
            // Each builder step returns a nullable helper, so a null anywhere skips the rest of
            // the chain quietly.
            withContext(requireContext())
                ?.withRootLayout(mBinding.root as ViewGroup) // your fragment's root view
                ?.withRecyclerView(mBinding.recyclerView)
                ?.withInputPanel(mBinding.chatInputPanel)
                ?.withExpressionPanel(mBinding.emotionPanel)
                ?.withKeyboardAnimation(true)
                ?.withKeyboardHeight(CallManager.getConfigValue())
                ?.withListener(object : InputPanelManager.PanelStateListener {
                    override fun onOpened(keyboardHeight: Int) {
                        CallManager.setConfigValue(keyboardHeight)
                        mBinding.chatWarmlySpace.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            bottomMargin = keyboardHeight
                        }
                        mBinding.guideGift.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            // Keeps the guide bubble 6 units above the keyboard, the same gap it
                            // has above the bottom when the keyboard is closed.
                            bottomMargin = keyboardHeight + 6.pxToSp()
                        }
                    }

                    override fun onClosed() {
                        mBinding.chatWarmlySpace.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            bottomMargin = 0
                        }
                        mBinding.guideGift.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            bottomMargin = 6.pxToSp()
                        }
                    }
                })
        }
        mBinding.chatInputPanel.setTargetId(getTargetId())
        mBinding.chatInputPanel.setOnInputPanelEventListener(this)
        mBinding.emotionPanel.setEditView(mBinding.chatInputPanel.contentView)
        activity?.intent?.let {
            // Callers can ask for the keyboard to open on entry with the openKeyboard intent
            // extra.
            if (it.getBooleanExtra("openKeyboard", false)) {
                mBinding.chatInputPanel.requestFocusShowKeyboard()
            }
        }
        lifecycleScope.launchSafe {
            val userInfo = UserRepository.fetchUser(getTargetId())
            val me = UserSession.currentUser
            // Quick greeting messages are loaded only when the target's sex differs from the
            // current user's gender; a null current user counts as different unless sex is also
            // null.
            if (userInfo.sex != me?.gender) {
                // 初始化消息
                val messageList = GuideMessageManager.getImQuickMsg()
                mBinding.chatInputPanel.initGuideMessage(messageList)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper built in initKeyboard; for system-id chats it is null and nothing
        // happens.
        keyboardHelper?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both animators are cancelled and their views reset, so the bounce listeners stop
        // changing views after the view is gone.
        stopAnimation(triangleView)
        stopAnimation2(mBinding.chatWarmlyContainer)
        mTouchRecordListener = null
    }

    override fun onEmojiShow() {
        AnalyticsTracker.trackImMessEmojiClick(mChatViewModel.getUserId())
    }

    override fun onGift() {
        AnalyticsTracker.trackImMessGiftClick(mChatViewModel.getUserId())
        showGiftDialog()
    }

    override fun onTranslation(isTranslated: Boolean) {
        mTranslateViewModel.setEnabled(isTranslated)
    }

    //录制监听
    override fun onTouchRecordView(event: MotionEvent): Boolean {
        // Returns the listener's result when one is set; otherwise it returns true, so the touch
        // is treated as consumed.
        mTouchRecordListener?.run {
            return onTouchRecordViewEvent(event)
        }
        return true
    }

    private fun showGiftDialog() {
        val targetUserId = getTargetId()
        GiftDialog(
            source = GiftDialog.GiftScene.IM,
            callEndRecommendType = CallEndRecommendType.InIMGift,
            targetId = targetUserId,
            fragmentManager = childFragmentManager,
            giftPopAction = {
                AnalyticsTracker.trackImGiftPop(mChatViewModel.getUserId())
            },
            giftPopClickAction = {
                AnalyticsTracker.trackImGiftPopClick(it, mChatViewModel.getUserId())
            }
        ).showDialog()
    }

    private fun realSendMessage(content: String?, sayHi: Boolean = false) {
        // Null or empty text is dropped before any charging check.
        if (content.isNullOrEmpty()) return
        val message = TextMessage(content).createMessage(getTargetId())


        realSendMessageChatCharging(message){
            message.sendMessageWithCallbacks {
                // The sayHi flag reaches the view model only from the send callback.
                mChatViewModel.sendMessage(sayHi)
            }
        }
    }

    private fun realSendMessageChatCharging(
        message: io.rong.imlib.model.Message,
        l: (io.rong.imlib.model.Message) -> Unit
    ) {
        // A wallet or a reserved target id skips the balance check and sends at once.
        if (UserSession.isWalletEnabled() || AppConstants.isReservedId(getTargetId())) {
            l(message)
        } else {
            mChatViewModel.runWithUser {
                // Balance is checked before success. Example: balance 0 with success true locks
                // the input but still sends this message; success false opens the VIP page
                // instead.
                if (it.balance <= 0) {
                    mBinding.chatInputPanel.setLockInput()
                }
                mBinding.chatInputPanel.setLockMessageCount(it.balance)
                if (it.success) {
                    l(message)
                } else {
                    Navigator.openVipCharge(
                        mChatViewModel.getUserId(),
                        CallEventSource.Gift,
                        CallEndRecommendType.ImIMUnlockMes,
                        VipPrivilege.FreeSendMessage
                    )
                    //我要插入一条直接失败的消息, 留空
                    RongCoreClient.getInstance().insertOutgoingMessage(
                        message.conversationType, message.targetId, message.sentStatus, message.content,
                        object : IRongCoreCallback.ResultCallback<io.rong.imlib.model.Message>() {
                            override fun onSuccess(p0: io.rong.imlib.model.Message?) {
                                // The inserted copy is marked FAILED and reported with NoVip so it
                                // shows as a failed bubble; insert errors are ignored.
                                p0?.sentStatus = io.rong.imlib.model.Message.SentStatus.FAILED
                                p0?.sendFailedMessage(messageError = ErrorCodes.NoVip)
                            }

                            override fun onError(p0: IRongCoreEnum.CoreErrorCode?) {
                            }

                        }
                    )
                }
            }
        }
    }

    private fun createCall(type: String, inviteCustomMessage: Boolean = false) {
        // The event source is InviteMessage only for invite custom messages; otherwise it is Chat.
        mCallViewModel.startCall(
            requireActivity(),
            mChatViewModel.getUserId(),
            callSource = CallSource.Im,
            callEventSource = if (inviteCustomMessage) CallEventSource.InviteMessage else CallEventSource.Chat,
            callEndRecommendType = CallEndRecommendType.InIMCall
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.guide_gift -> {
                keyboardHelper?.let { helper ->
                    if (helper.isKeyboardOpen) {
                        // An open keyboard is closed by releasing the helper before the gift is
                        // sent.
                        helper.release()
                    }
                }
                mBinding.showGiftPop = false
                guideGift?.let { gift ->
                    AnalyticsTracker.trackImGiftGuidClick(gift, mChatViewModel.getUserId())
                    givePresent(gift) {
                        // Runs only from givePresent's success callback. Adding the target to
                        // givenGiftIds makes both checks skip this conversation from then on, and
                        // guideGiftGiven is saved even when the id was already listed.
                        mBinding.showGuideGift = false
                        stopAnimation(triangleView)
                        val giftStr = UserConfigManager.getUserConfig().givenGiftIds
                        val list = try {
                            giftStr.toObject<MutableList<String>>()
                        } catch (e: Exception) {
                            null
                        }
                        if (list != null && !list.contains(getTargetId())) {
                            list.add(getTargetId())
                            UserConfigManager.saveUserConfig {
                                givenGiftIds = list.toJson()
                            }
                        }
                        UserConfigManager.saveUserConfig {
                            guideGiftGiven = true
                        }
                    }
                }
            }
        }
    }

    override fun resend(message: io.message.chat.db.model.Message) {
        // Cloned before the original is deleted, so the copy keeps the content to send again.
        val newMessage = message.clone()
        if (!UserSession.isWalletEnabled() && !AppConstants.isReservedId(getTargetId())) {
            // On the charged path the original is deleted only when the check succeeds; a refusal
            // keeps it and opens the VIP page.
            mChatViewModel.runWithUser { result ->
                if (result.success) {
                    MessageStore.deleteMessage(message)
                    newMessage.sendDbMessage()
                } else {
                    Navigator.openVipCharge(
                        mChatViewModel.getUserId(),
                        CallEventSource.Chat,
                        CallEndRecommendType.ImIMUnlockMes,
                        VipPrivilege.FreeSendMessage
                    )
                }
            }
            return
        }
        MessageStore.deleteMessage(message)
        newMessage.sendDbMessage()
    }

    override fun onMessagePage(pageCount: Int, latestMessages: List<io.message.chat.db.model.Message>) {
        super.onMessagePage(pageCount, latestMessages)
        // Only the first page, which holds the latest messages, triggers the follow request and
        // sets the reply flags.
        if (pageCount == 1) {
            // A null userInfo makes follow == false fail, so no request is sent until user info is
            // loaded.
            if (mUserInfoViewModel.userInfo?.follow == false
                && !AppConstants.isCustomerService(mUserInfoViewModel.userInfo?.type ?: 0)
                && !AppConstants.isReservedId(mUserInfoViewModel.query)
                && RemoteSwitch.isFollowRequestEnabled()
            ) {
                val firstOrNull = latestMessages.firstOrNull {
                    it.content is FollowRequestMessage
                }
                // At most one follow request per first page: none is sent if one already appears
                // among the latest messages.
                if (firstOrNull == null) {
                    AnalyticsTracker.trackImFriendRequest(mUserInfoViewModel.query)
                    FollowRequestMessage().sendFollowRequest(mUserInfoViewModel.query)
                }
            }
            val firstOrNull = latestMessages.firstOrNull()
            // These flags mark that the newest message was received, or was a follow message, so
            // the next qualifying send tracks a reply once.
            isNewMessageReceive = firstOrNull?.messageDirection == Message.MessageDirection.RECEIVE
            isFollowedMessageReceive = firstOrNull?.content is FollowMessage
        }
    }

    private fun showGiftAnimation(gift: Gift) {
        // When no animation can be built for the gift, nothing is shown.
        val giftAnimation = GiftDialogs.create(gift) ?: return

        giftAnimation.showIn(childFragmentManager)
    }
}
