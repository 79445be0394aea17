/*
 * Wraps the RongIM client for the app: it initialises the SDK, connects and reconnects it, tracks
 * the connection state, manages chat room membership and sends chat messages. initRongCloud must
 * run first, because it installs the receive and status listeners and registers message types and
 * providers. Reconnection goes from reconnectIfNeeded to startConnectJob, which runs
 * ConfigSaver.save and passes its rc value to connectWithToken; ConnectionCallback then handles
 * the result. Chat room calls share joinedChatRoomIds, which decides whether join results are
 * reported and whether incoming room messages are forwarded on the event bus.
 */
package app.chat.notify

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.chat.message.MessageCache
import app.chat.tasks.ConfigSaver
import app.im.message.MessageTypeRegistry
import app.lifecycle.CoroutineLauncher
import app.resources.StringIds
import app.time.LogoutHelper
import app.user.UserSession
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.base.AppHolder
import com.star.moki.chat.MessageProviderManager
import com.star.moki.chat.content.CallReceiveMessage
import com.star.moki.chat.content.CallRecordMessage
import com.star.moki.chat.content.CallStatusMessage
import com.star.moki.chat.content.CardChatMessage
import com.star.moki.chat.content.CustomMessage
import com.star.moki.chat.content.FakeCallMessage
import com.star.moki.chat.content.FollowMessage
import com.star.moki.chat.content.FollowRequestMessage
import com.star.moki.chat.content.GiftMessage
import com.star.moki.chat.content.InviteCustomMessage
import com.star.moki.chat.content.LoveMessage
import com.star.moki.chat.content.RechargeMessage
import com.star.moki.chat.content.RechargeSuccessMessage
import com.star.moki.chat.content.ReminderGiftMessage
import com.star.moki.chat.content.TempMessage
import com.star.moki.chat.content.TipsMessage
import com.star.moki.chat.content.TruthMessage
import com.star.moki.chat.content.UnlockMessage
import com.star.moki.chat.provider.CallRecordMessageProvider
import com.star.moki.chat.provider.CallStatusMessageProvider
import com.star.moki.chat.provider.CardChatProvider
import com.star.moki.chat.provider.CustomMessageProvider
import com.star.moki.chat.provider.FollowMessageProvider
import com.star.moki.chat.provider.FollowRequestMessageProvider
import com.star.moki.chat.provider.GiftMessageProvider
import com.star.moki.chat.provider.ImageMessageProvider
import com.star.moki.chat.provider.InviteCustomMessageProvider
import com.star.moki.chat.provider.RechargeProvide
import com.star.moki.chat.provider.ReminderGiftMessageProvider
import com.star.moki.chat.provider.TempMessageProvider
import com.star.moki.chat.provider.TextMessageProviderV2
import com.star.moki.chat.provider.TipMessageProvider
import com.star.moki.chat.provider.TruthMessageProvider
import com.star.moki.chat.provider.UnlockMessageProvider
import com.star.moki.chat.provider.VideoMessageProvider
import com.star.moki.chat.provider.VoiceMessageProvider
import com.star.moki.rcloud.RongCloudMessageListener
import com.star.moki.user.UserConfigManager
import io.common.ext.CoroutineUtils
import io.common.ext.logError
import io.common.ext.logInfo
import io.rong.imlib.IRongCallback.ISendMessageCallback
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ConnectCallback
import io.rong.imlib.RongIMClient.ConnectionErrorCode
import io.rong.imlib.RongIMClient.ConnectionStatusListener
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus
import io.rong.imlib.RongIMClient.DatabaseOpenStatus
import io.rong.imlib.RongIMClient.ErrorCode
import io.rong.imlib.RongIMClient.OperationCallback
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.InitOption
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import io.rong.push.RongPushClient
import io.rong.push.RongPushPlugin
import kotlinx.coroutines.Job

object ChatRoomManager {
    private val appKey = "YOUR_RONG_APP_KEY"
    /**
     * Rooms the caller currently wants to be in. An id is added before the join request and
     * removed on leave. Because it is a set, joining the same room twice keeps one entry, and a
     * single leave removes it.
     */
    private val joinedChatRoomIds = HashSet<String>()
    /**
     * True only while the status is CONNECTED; any other status, including being kicked offline,
     * posts false. postValue lets SDK callback threads update it.
     */
    private val connectionStatus = MutableLiveData<Boolean>()
    /**
     * At most one connect job is kept; startConnectJob cancels the previous one before it launches
     * a new one.
     */
    private var connectJob: Job? = null

    /**
     * Set to true after the first RC_CONN_ID_REJECT is handled. Nothing in this object sets it
     * back to false, so that re-init path runs at most once per process.
     */
    private var reconnecting = false

    /**
     * The same options (NA area code, push enabled) are used by initRongCloud and by both error
     * paths in ConnectionCallback that re-initialise.
     */
    private fun buildInitOption(): InitOption = InitOption.Builder()
        .setAreaCode(InitOption.AreaCode.NA)
        .enablePush(true).build()

    /**
     * 初始化融云
     */
    fun initRongCloud() {
        RongPushPlugin.init(AppHolder.getApplication())
        RongPushClient.setPushEventListener(PushEventListener())
        FirebaseAnalytics.getInstance(AppHolder.getApplication()).setAnalyticsCollectionEnabled(true);
        RongCoreClient.init(AppHolder.getApplication(), appKey, buildInitOption())
        // The message and status listeners are installed here, before any connect call, so
        // callbacks from a later connect reach them.
        RongIMClient.setOnReceiveMessageListener(ReceiveMessageListener())
        RongIMClient.setConnectionStatusListener(ConnectionStatusListener { status ->
            updateConnectionStatus(
                status
            )
        })

        //清空发送中消息状态
        MessageCache.markSendingAsFailed()
        //注册消息体
        val msgs =
            listOf(
                GiftMessage::class.java,
                TempMessage::class.java,
                TipsMessage::class.java,
                CustomMessage::class.java,
                RechargeMessage::class.java,
                CallRecordMessage::class.java,
                ReminderGiftMessage::class.java,
                TruthMessage::class.java,
                LoveMessage::class.java,
                InviteCustomMessage::class.java,
                CardChatMessage::class.java,
                CallReceiveMessage::class.java,
                SightMessage::class.java,
                FakeCallMessage::class.java,
                UnlockMessage::class.java,
                FollowMessage::class.java,
                CallStatusMessage::class.java,
                FollowRequestMessage::class.java,
                RechargeSuccessMessage::class.java
            )
        // The 19 content classes are registered together, and the 18 display providers below are
        // registered after them.
        MessageTypeRegistry.registerClasses(msgs)
        //注册消息展示
        val providers= listOf(
            TextMessageProviderV2(),
            CallStatusMessageProvider(),
            GiftMessageProvider(),
            TempMessageProvider(),
            TipMessageProvider(),
            CustomMessageProvider(),
            RechargeProvide(),
            CallRecordMessageProvider(),
            ImageMessageProvider(),
            VoiceMessageProvider(),
            ReminderGiftMessageProvider(),
            TruthMessageProvider(),
            InviteCustomMessageProvider(),
            CardChatProvider(),
            VideoMessageProvider(),
            UnlockMessageProvider(),
            FollowMessageProvider(),
            FollowRequestMessageProvider()
        )
        MessageProviderManager.registerProviders(providers)
    }

    /**
     * Chat room messages stop here and never reach RongCloudMessageListener. They are posted to
     * the "chatRoomMessage" bus only if the room is in joinedChatRoomIds and are otherwise
     * dropped; either way the method returns true. Every other conversation type, including a null
     * message, goes to the delegate.
     */
    class ReceiveMessageListener:RongIMClient.OnReceiveMessageListener{
        val listener = RongCloudMessageListener()
        override fun onReceived(message: Message?, i: Int): Boolean {
            if (Conversation.ConversationType.CHATROOM == message?.conversationType) {
                if (joinedChatRoomIds.contains(message.targetId)) {
                    LiveEventBus.get("chatRoomMessage", Message::class.java).post(message)
                }
                return true
            }
            return listener.onReceived(message,i)
        }
    }

    class ConnectionCallback : ConnectCallback() {
        /**
         * Only DATABASE_OPEN_SUCCESS posts true to "onRCDatabaseOpened"; other statuses are only
         * logged.
         */
        override fun onDatabaseOpened(status: DatabaseOpenStatus?) {
            logError("onDatabaseOpened  $status")
            if (status == DatabaseOpenStatus.DATABASE_OPEN_SUCCESS) {
                LiveEventBus.get("onRCDatabaseOpened", Boolean::class.java).post(true)
            }
        }

        override fun onError(code: ConnectionErrorCode?) {
            //判断错误码
            when (code) {
                // reconnectIfNeeded re-checks the session and the current status, so a timeout
                // leads to a fresh config fetch and connect only when one is still needed.
                ConnectionErrorCode.RC_CONNECT_TIMEOUT -> {
                    reconnectIfNeeded()
                }
                ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT -> {
                    logError("Token 错误---onTokenIncorrect---")
                    LogoutHelper.logout()
                }
                // The first rejection re-initialises and reconnects, and reconnecting is set even
                // if that throws; later rejections are only logged.
                ConnectionErrorCode.RC_CONN_ID_REJECT -> {
                    logError("连接融云失败, 错误码: $code = ${code?.getValue()}")
                    if (!reconnecting) {
                        try {
                            RongCoreClient.init(AppHolder.getApplication(), appKey, buildInitOption())
                            reconnectIfNeeded()
                        }catch (e:Throwable){
                            e.printStackTrace()
                        }
                        reconnecting = true
                    }
                }
                // Unlike the rejection case, this re-initialises and reconnects every time it
                // occurs.
                ConnectionErrorCode.RC_CLIENT_NOT_INIT -> {
                    RongCoreClient.init(AppHolder.getApplication(), appKey, buildInitOption())
                    reconnectIfNeeded()
                }
                else->{}
            }
        }

        /**
         * The server's user id must match the local session; a mismatch logs the user out.
         * TextUtils.equals treats two nulls as equal, so a null local id against a real userid
         * causes a logout.
         */
        override fun onSuccess(userid: String) {
            logInfo("连接融云成功---onSuccess---用户ID:" + userid + "   local user=" + UserSession.getUserId())
            if (!TextUtils.equals(UserSession.getUserId(), userid)) {
                LogoutHelper.logout()
            }
        }
    }


    /**
     * 融云连接
     */
    fun connectWithToken(token:String?) {
        // A null or empty token does nothing. Exceptions from connect are swallowed, so the
        // outcome is known only through ConnectionCallback.
        token?.run {
            if (token.isNotEmpty()) {
                try {
                    RongIMClient.connect(token, ConnectionCallback())
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 重连机制
     */
    fun reconnectIfNeeded() {
        // Preconditions: config enabled, a current user, a non-empty user id and a non-empty
        // access token. For example, with all four set and status DISCONNECTED, a connect job
        // starts; with status CONNECTING, nothing happens, which avoids a second connect while one
        // is pending.
        if (UserSession.isConfigEnabled() && UserSession.getCurrentUser() != null && !TextUtils.isEmpty(
                UserSession.getUserId()
            )
        ) {
            if (!TextUtils.isEmpty(UserConfigManager.getAccessToken())) {
                logInfo("currentConnectionStatus =" + RongIMClient.getInstance().currentConnectionStatus)
                if (RongIMClient.getInstance().currentConnectionStatus != ConnectionStatus.CONNECTED && RongIMClient.getInstance().currentConnectionStatus != ConnectionStatus.CONNECTING) {
                    startConnectJob()
                }
            }
        }
    }

    /**
     * 更新状态
     */
    private fun updateConnectionStatus(status: ConnectionStatusListener.ConnectionStatus?) {
        when (status) {
            // Being kicked by another client posts false, shows a toast and logs out. Other
            // non-connected statuses only post false.
            ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> {
                connectionStatus.postValue(false)
                ToastUtils.showShort(StringIds.kickedOffline)
                LogoutHelper.logout()
            }
            ConnectionStatus.CONNECTED ->{
                connectionStatus.postValue(true)
            }
            else -> {
                connectionStatus.postValue(false)
            }
        }
    }


    /**
     * Returns the mutable instance itself, so callers can observe it and can also post values into
     * it.
     */
    fun getConnectionStatusLiveData(): MutableLiveData<Boolean> {
        return connectionStatus
    }

    /**
     * 登出
     */
    fun logoutRongCloud() {
        // Any exception from logout is swallowed, so the call has no visible effect on failure.
        try {
            RongIMClient.getInstance().logout()
        } catch (e: Exception) {
        }
    }

    /**
     * 获取token
     */
    private fun startConnectJob() {
        // Cancelling first means that when reconnectIfNeeded fires twice quickly, the earlier
        // fetch is cancelled and, if it has not finished, only the later result calls
        // connectWithToken.
        connectJob?.cancel()
        connectJob = null
        connectJob = CoroutineLauncher.launch(
            scope =  CoroutineUtils.getAppScope(),
            block = {
                ConfigSaver.save()
            },
            onSuccess = {
                connectWithToken(it.rc)
            }
        )
    }

    /**
     * 加入聊天室回调
     */
    class JoinChatRoomCallback(private val chatRoomId:String,private val callback: (Boolean) -> Unit,private val retryCount:Int): OperationCallback(){
        /**
         * Retries and the false result happen only while the room is still wanted. If it was left
         * in the meantime, the callback is never invoked.
         */
        override fun onError(code: ErrorCode?) {
            if (joinedChatRoomIds.contains(chatRoomId)) {
                if (retryCount > 0) {
                    joinChatRoomInternal(chatRoomId, retryCount - 1,callback)
                }else{
                    callback.invoke(false)
                }
            }
        }

        /**
         * If the room was left before the join succeeded, it is quit at once and the caller's
         * callback is not invoked.
         */
        override fun onSuccess() {
            if (joinedChatRoomIds.contains(chatRoomId)) {
                callback.invoke(true)
            } else {
                leaveChatRoom(chatRoomId)
            }
        }
    }

    /**
     * 加入聊天室会话初始化
     */
    private fun joinChatRoomInternal(
        chatRoomId: String,
        retryCount: Int,
        callback: (Boolean) -> Unit
    ) {
        logError("innerJoinChatRoom =$chatRoomId")
        RongIMClient.getInstance().joinChatRoom(chatRoomId, -1, JoinChatRoomCallback(chatRoomId, callback, retryCount))
    }

    /**
     * 加入聊天室
     * @param chatRoomId String
     */
    fun joinChatRoom(chatRoomId: String,callback:(Boolean)->Unit){
        // The id is added before the request so the join callbacks and the receive listener
        // already treat the room as wanted.
        joinedChatRoomIds.add(chatRoomId)
        joinChatRoomInternal(chatRoomId, 3, callback)
    }

    /**
     * 离开聊天室
     * @param chatRoomId String
     */
    fun leaveChatRoom(chatRoomId: String) {
        // An empty id is ignored. Removing the id before quitting makes any late join result see
        // the room as unwanted. The quit result is not observed.
        if (chatRoomId.isEmpty()) return
        joinedChatRoomIds.remove(chatRoomId)
        RongIMClient.getInstance().quitChatRoom(chatRoomId, null)
    }

    /**
     * Only builds the room-targeted text message; it is sent with sendMessage.
     */
    fun buildTextMessage(chatRoomId: String, text: String): Message {
        val content: MessageContent = TextMessage.obtain(text)
        return Message.obtain(chatRoomId, Conversation.ConversationType.CHATROOM, content)
    }


    /**
     * 消息发送回调
     */
    class SendMessageCallback(private val onSuccessCallback: (Message?) -> Unit,private val onErrorCallback: ((Message?, ErrorCode?) -> Unit)?): ISendMessageCallback{
        /**
         * The attach event is ignored; only success and error are passed on.
         */
        override fun onAttached(message: Message?) {
        }

        override fun onSuccess(message: Message?) {
            onSuccessCallback.invoke(message)
        }

        /**
         * Errors are dropped silently when no error callback was given.
         */
        override fun onError(message: Message?, code: ErrorCode?) {
            onErrorCallback?.invoke(message,code)
        }
    }


    /**
     * Declared inside the object, this extension can be called only within ChatRoomManager or
     * inside a with(ChatRoomManager) block.
     */
    fun Message.sendMessage(
        onSuccessCallback:(message: Message?)->Unit,
        onErrorCallback:((message: Message?, code: ErrorCode?)->Unit)? = null
    ) {
        RongIMClient.getInstance().sendMessage(this, null, null, SendMessageCallback(onSuccessCallback, onErrorCallback))
    }
}
