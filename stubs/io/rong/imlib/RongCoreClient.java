// Stand-in for the RongCloud IM SDK's RongCoreClient, which no registry serves: the same client as
// RongIMClient (one connection and local store per process), with the calls the app makes on it.
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public final class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    private RongCoreClient() {
    }

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /** Records the context, the app key and the options (see RongIMClient.init). */
    public static void init(Context context, String appKey, InitOption option) {
        ImEngine.get().init(context, appKey, option);
    }

    /** The connected user's id; null before the first connect and after logout. */
    public String getCurrentUserId() {
        return ImEngine.get().getUserId();
    }

    /**
     * Stores a message as sent by the current user without sending it, with the given status and
     * the current time; the callback gets the stored message.
     */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId,
                                      Message.SentStatus sentStatus, MessageContent content,
                                      IRongCoreCallback.ResultCallback<Message> callback) {
        ImEngine.get().insertOutgoingMessage(type, targetId, sentStatus, content, callback);
    }

    /**
     * Marks the private conversation's received messages sent up to {@code timestamp} as read and
     * tells the other user, whose messages then get their read time.
     */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp,
                                       IRongCoreCallback.ResultCallback<Boolean> callback) {
        ImEngine.get().sendReadReceipt(type, targetId, timestamp, callback);
    }
}
