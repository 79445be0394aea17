// Stand-in for the RongCloud push library's RongPushClient, which no registry serves (and whose
// remote push cannot run here): it posts local notifications through NotificationManager and keeps
// the app's push event listener.
package io.rong.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import io.rong.push.notification.PushNotificationMessage;

public final class RongPushClient {
    /** The channel local notifications go to. */
    static final String CHANNEL_ID = "rc_notification_id";

    private static volatile Context context;
    private static volatile Object pushEventListener;

    private RongPushClient() {
    }

    static void init(Context appContext) {
        Context app = appContext.getApplicationContext();
        context = app != null ? app : appContext;
        channel(context);
    }

    /**
     * Keeps the app's listener of push events. No remote push reaches this stand-in, so it is
     * never called; any object is taken because the app's listener class is its own.
     */
    public static void setPushEventListener(Object listener) {
        pushEventListener = listener;
    }

    /**
     * Posts a notification for {@code message}: title the sender's (or target's) name, text the
     * push content. Tapping it opens the app at the conversation: an ACTION_VIEW intent with the
     * data {@code rong://<package>/conversation/<type>?targetId=<id>} when an activity of the app
     * takes it, else the app's launch intent; both carry the extras "targetId", "objectName" and
     * "pushId". {@code notificationId} 0 takes an id from the conversation, so a conversation keeps
     * one notification.
     */
    public static void sendNotification(Context context, PushNotificationMessage message, int notificationId) {
        if (context == null || message == null) return;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        channel(app);
        String title = message.getSenderName() != null && !message.getSenderName().isEmpty()
                ? message.getSenderName() : message.getTargetUserName();
        if (title == null || title.isEmpty()) title = app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
        int icon = app.getApplicationInfo().icon != 0 ? app.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        String type = message.getConversationType() == null ? "private"
                : message.getConversationType().name().toLowerCase(java.util.Locale.ROOT);
        String target = message.getTargetId() == null ? "" : message.getTargetId();
        int id = notificationId != 0 ? notificationId : (type + ":" + target).hashCode();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://" + app.getPackageName()
                + "/conversation/" + type + "?targetId=" + Uri.encode(target)));
        intent.setPackage(app.getPackageName());
        if (intent.resolveActivity(app.getPackageManager()) == null) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        PendingIntent pending = null;
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("targetId", target);
            intent.putExtra("objectName", message.getObjectName());
            intent.putExtra("pushId", message.getPushId());
            pending = PendingIntent.getActivity(app, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message.getPushContent())
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        if (pending != null) builder.setContentIntent(pending);
        manager.notify(id, builder.build());
    }

    private static void channel(Context app) {
        if (Build.VERSION.SDK_INT < 26) return;
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || manager.getNotificationChannel(CHANNEL_ID) != null) return;
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages",
                NotificationManager.IMPORTANCE_HIGH));
    }

    /** A conversation's type as the push library names it (the same values as the IM library's). */
    public enum ConversationType {
        PRIVATE(1),
        CHATROOM(4),
        SYSTEM(6);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The type with that value; PRIVATE for a value no type has. */
        public static ConversationType setValue(int value) {
            for (ConversationType type : values()) {
                if (type.value == value) return type;
            }
            return PRIVATE;
        }
    }
}
