package app.message

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.resources.IconRes
import app.resources.WidgetIds
import com.star.moki.base.AppHolder
import com.star.moki.database.UserRepository
import io.common.ext.CoroutineUtils
import io.message.chat.content.contentSummary
import io.message.chat.db.model.Message
import io.rong.imlib.RongIMClient
import io.rong.message.RecallNotificationMessage
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage

/**
 * Utility for building and displaying Android system notifications.
 *
 * Supports notification channel creation and push notification
 * conversion from IM messages.
 */
object NotificationHelper {

    /** Counter used to generate unique notification IDs. */
    var notificationCounter = 0

    /**
     * When the caller omits channelId, this value is both the channel id and the channel name.
     */
    private const val DEFAULT_CATEGORY = "other"

    /**
     * Constructs a [PushNotificationMessage] from the given [message] parameters.
     */
    private fun createPushMessage(
        message: Message,
        pushContent: String,
        targetUserName: String
    ): PushNotificationMessage {
        val push = PushNotificationMessage()
        push.pushContent = pushContent
        push.conversationType = RongPushClient.ConversationType.setValue(
            message.conversationType.value
        )
        push.targetId = message.targetId
        push.targetUserName = targetUserName
        push.senderId = message.senderUserId
        // The sender name reuses the name passed as targetUserName, the same value as the target.
        push.senderName = targetUserName

        val content = message.content
        if (content is RecallNotificationMessage) {
            // Recall messages carry this fixed object name instead of the message's own
            // objectName.
            push.objectName = "RC:RcNtf"
        } else {
            push.objectName = message.objectName
        }
        push.pushFlag = "false"
        // The recipient is always the currently logged-in IM user.
        push.toId = RongIMClient.getInstance().currentUserId
        push.sourceType = PushNotificationMessage.PushSourceType.LOCAL_MESSAGE
        push.pushId = message.uId
        return push
    }

    /**
     * Sends a push notification for the given IM [message], obtaining
     * the sender's display name from the user repository.
     */
    @JvmStatic
    fun showMessageNotification(message: Message) {
        // The summary is computed on the calling thread before the launch. The lookup and the
        // posting happen later, in the app scope.
        val notificationContent = message.content.contentSummary()
        CoroutineUtils.launchSafe(CoroutineUtils.getAppScope()) {
            val targetId = message.targetId
            val userInfo = UserRepository.fetchUser(targetId)
            // A missing nickname becomes an empty display name, and the notification is still
            // sent.
            val displayName = userInfo.nickName.orEmpty()
            val context = AppHolder.getApplication()
            val pushMessage = createPushMessage(message, notificationContent.toString(), displayName)
            RongPushClient.sendNotification(context, pushMessage, 0)
        }
    }

    /**
     * Cancels all active notifications.
     */
    fun cancelAllNotifications() {
        try {
            // Any Throwable is printed and swallowed. If the service is not a NotificationManager,
            // the as? cast yields null and nothing is cancelled.
            AppHolder.getApplication().let { ctx ->
                val service = ctx.getSystemService(Context.NOTIFICATION_SERVICE)
                val nm = service as? NotificationManager
                nm?.cancelAll()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Cancels the notification with the given [notificationId].
     */
    fun cancelNotification(context: Context, notificationId: Int) {
        try {
            // Failures are printed and swallowed, as in cancelAllNotifications.
            val service = context.getSystemService(Context.NOTIFICATION_SERVICE)
            val nm = service as? NotificationManager
            nm?.cancel(notificationId)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Creates a notification channel.
     *
     * @param context      the application context
     * @param channelId    unique channel identifier
     * @param channelName  user-visible channel name
     * @param importance   notification importance level
     */
    fun createChannel(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int
    ) {
        // NotificationChannel requires API 26 or higher. When the id already exists, the system
        // keeps the channel's first importance, lights and vibration, and these settings do not
        // replace them.
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.setShowBadge(false)
        channel.enableLights(true)
        channel.enableVibration(false)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.lightColor = Color.BLUE
        channel.setBypassDnd(true)
        val service = context.getSystemService(Context.NOTIFICATION_SERVICE)
        // This is a hard cast, so a non-NotificationManager service throws here, unlike the cancel
        // helpers.
        val nm = service as NotificationManager
        nm.createNotificationChannel(channel)
    }

    /**
     * Builds and posts a system notification with the given parameters.
     *
     * @param context      the application context
     * @param largeIcon    large icon (resource ID or Bitmap)
     * @param smallIcon    small icon resource ID
     * @param title        notification title
     * @param subText      sub-text below the title
     * @param messageTitle content text
     * @param priority     notification priority
     * @param backText     ticker text (shown briefly in status bar)
     * @param contentView  custom remote view
     * @param notifyId     notification identifier (auto-incremented if omitted)
     * @param channelId    channel identifier
     * @param bundle       extras bundle for the intent
     * @param ongoing      whether this is an ongoing notification
     * @param fullScreen   whether to use full-screen intent (heads-up)
     * @param activity     activity to launch on tap (null for no content intent)
     * @return the built [Notification]
     */
    fun buildNotification(
        context: Context = AppHolder.getApplication(),
        largeIcon: Any = 0,
        smallIcon: Int = WidgetIds.widgetLowerH2,
        title: String? = null,
        subText: String? = null,
        messageTitle: String? = null,
        priority: Int = 0,
        backText: String? = null,
        contentView: RemoteViews? = null,
        notifyId: Int = ++notificationCounter,
        channelId: String = DEFAULT_CATEGORY,
        bundle: Bundle? = null,
        ongoing: Boolean = false,
        fullScreen: Boolean = false,
        activity: Class<*>? = null
    ): Notification {
        // Build pending intent
        val intent: Intent?
        val flags: Int
        if (activity != null) {
            intent = Intent(context, activity)
            bundle?.let { intent.putExtras(it) }
            // API 31 (S) and above require an explicit mutability flag on PendingIntent.
            flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        } else {
            // With no activity there is no tap intent, and fullScreen then passes null.
            intent = null
            flags = 0
        }
        val pendingIntent = if (intent != null) {
            // The request code is the notification id, so FLAG_UPDATE_CURRENT only replaces the
            // extras of an earlier intent posted under the same notifyId. Example: post A with
            // bundle x, then B with bundle y; tapping A still delivers x.
            PendingIntent.getActivity(context, notifyId, intent, flags)
        } else {
            null
        }

        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is recreated on every build, and its name is the same as its id.
        createChannel(context, channelId, channelId, NotificationManager.IMPORTANCE_HIGH)

        val builder = NotificationCompat.Builder(context, channelId)

        // A value of 0 selects the app icon. A largeIcon that is neither Int nor Bitmap leaves the
        // large icon unset.
        when (largeIcon) {
            is Int -> {
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        if (largeIcon == 0) IconRes.appIcon else largeIcon
                    )
                )
            }
            is Bitmap -> builder.setLargeIcon(largeIcon)
        }

        // Empty strings become null so the field is left out. An empty or null backText falls back
        // to NEW_MESSAGE_TICKER.
        builder
            .setSmallIcon(if (smallIcon == 0) IconRes.appIcon else smallIcon)
            .setContentText(if (messageTitle != null && messageTitle.isNotEmpty()) messageTitle else null)
            .setContentTitle(if (title != null && title.isNotEmpty()) title else null)
            .setSubText(if (subText != null && subText.isNotEmpty()) subText else null)
            .setPriority(priority)
            .setTicker(if (backText != null && backText.isNotEmpty()) backText else NEW_MESSAGE_TICKER)
            .setContent(contentView)
            .setOngoing(ongoing)
            .setWhen(System.currentTimeMillis())
            .setShowWhen(true)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setContentIntent(pendingIntent)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        if (fullScreen) {
            builder.setFullScreenIntent(pendingIntent, true)
        }

        val notification = builder.build()
        // A repeated notifyId replaces the earlier notification. Omitted ids come from
        // ++notificationCounter, so the first such call gets 1, then 2. These ids stay clear of
        // 8937 and 8938 only while the counter is below 8937.
        nm.notify(notifyId, notification)
        return notification
    }

    /**
     * Returns the system notification ID used for call notifications.
     */
    fun getCallNotificationId(): Int = CALL_NOTIFICATION_ID

    /**
     * Returns the system notification ID used for message notifications.
     */
    fun getMessageNotificationId(): Int = PUSH_NOTIFICATION_ID

    /** Fixed notification ID for call notifications. */
    const val CALL_NOTIFICATION_ID = 8937

    /** Fixed notification ID for push notifications. */
    const val PUSH_NOTIFICATION_ID = 8938

    const val CALL_TITLE = "Call"

    /** Ticker text used when none is given. */
    private const val NEW_MESSAGE_TICKER = "You Have a New Message"

    private const val CHECK_OP_NO_THROW = "checkOpNoThrow"

    private const val OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION"
}
