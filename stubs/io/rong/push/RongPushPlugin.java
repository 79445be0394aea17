// Stand-in for the RongCloud push library's RongPushPlugin, which no registry serves (and whose
// push services, FCM and the like, cannot run here): init gets the local notifications ready.
package io.rong.push;

import android.content.Context;

public final class RongPushPlugin {
    private RongPushPlugin() {
    }

    /** Records the context and makes the notification channel RongPushClient posts to. */
    public static void init(Context context) {
        RongPushClient.init(context);
    }
}
