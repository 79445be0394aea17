// Stand-in for the RongCloud IM SDK's RongIMClient, which no registry serves and whose service
// cannot be reached here: init records the app key; connect goes through an ImTransport (by default
// InProcessImTransport, a hub inside the process); sent and received messages are kept in a local
// store in memory (one per user); listeners and callbacks are called on the main thread.
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public final class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Records the context and the app key; connect fails with RC_CLIENT_NOT_INIT before this. */
    public static void init(Context context, String appKey) {
        ImEngine.get().init(context, appKey, null);
    }

    /**
     * Connects the user {@code token} stands for. The status listener gets CONNECTING, then
     * CONNECTED; the callback gets onDatabaseOpened then onSuccess(userId), or onError.
     */
    public static void connect(String token, ConnectCallback callback) {
        ImEngine.get().connect(token, callback);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        ImEngine.get().setReceiveListener(listener);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        ImEngine.get().setStatusListener(listener);
    }

    /**
     * Registers message content classes (each extends MessageContent, has @MessageTag and a
     * (byte[]) constructor) so that received messages of their object names are built with them.
     */
    public static void registerMessageType(List<? extends Class<?>> classes) {
        MessageTypes.register(classes);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return ImEngine.get().getStatus();
    }

    /** The connected user's id; null before the first connect and after logout. */
    public String getCurrentUserId() {
        return ImEngine.get().getUserId();
    }

    /**
     * Sends a message: it gets an id, the sender, a sent time and status SENDING, is stored
     * (unless its type is not kept) and handed to onAttached; then it goes through the transport
     * and ends SENT (onSuccess) or FAILED (onError). pushContent and pushData are the text of an
     * offline push; the in-process transport has no push and ignores them.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        ImEngine.get().sendMessage(message, callback);
    }

    /** As sendMessage, uploading the content's local file through the transport first. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        ImEngine.get().sendMediaMessage(message, callback);
    }

    /** As sendMessage, the app uploading the file itself through the uploader onAttached gives. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        ImEngine.get().sendMediaMessage(message, callback);
    }

    /** Deletes stored messages by id; the result says whether any was stored. */
    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        ImEngine.get().deleteMessages(messageIds, callback);
    }

    /** Deletes a conversation's stored messages. */
    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        ImEngine.get().clearMessages(type, targetId, callback);
    }

    /**
     * Joins a chat room; its messages then reach the receive listener. {@code defMessageCount}
     * is how many earlier messages to fetch (-1 none); the in-process hub keeps no room history.
     */
    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        ImEngine.get().joinChatRoom(chatRoomId, callback);
    }

    /** Leaves a chat room and forgets its messages. */
    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        ImEngine.get().quitChatRoom(chatRoomId, callback);
    }

    /** Disconnects; the status becomes UNCONNECTED and there is no current user. */
    public void logout() {
        ImEngine.get().logout();
    }

    /** Messages from a blacklisted user are dropped on arrival. */
    public void addToBlacklist(String userId, OperationCallback callback) {
        ImEngine.get().setBlacklisted(userId, true, callback);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        ImEngine.get().setBlacklisted(userId, false, callback);
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        ImEngine.get().getBlacklistStatus(userId, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     ResultCallback<Boolean> callback) {
        ImEngine.get().setConversationToTop(type, targetId, isTop, callback);
    }

    /**
     * Makes a media message's file local: at once if its local path exists, else from its media
     * url (a local file or content uri is used in place, http(s) is downloaded to the cache).
     * On success the content's local path points at the file.
     */
    public void downloadMediaMessage(Message message, IRongCallback.IDownloadMediaMessageCallback callback) {
        ImEngine.get().downloadMediaMessage(message, callback);
    }

    /** Stops a running download of the message (its callback gets onCanceled). */
    public void cancelDownloadMediaMessage(Message message, OperationCallback callback) {
        ImEngine.get().cancelDownload(message, callback);
    }

    /** Callbacks of {@link #connect}. */
    public abstract static class ConnectCallback {
        public ConnectCallback() {
        }

        /** Connected as {@code userId}. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        /** The user's local store is open (before onSuccess). */
        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    /** Why a connect failed. The numbers are this stand-in's own. */
    public enum ConnectionErrorCode {
        /** connect came before init. */
        RC_CLIENT_NOT_INIT(33001),
        /** The app key is empty. */
        RC_CONN_ID_REJECT(31002),
        /** The service refused the token (or it was empty). */
        RC_CONN_TOKEN_INCORRECT(31004),
        /** The transport could not reach the service. */
        RC_CONNECT_TIMEOUT(31000);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            /** Not connected (before connect, after logout or a failed connect). */
            UNCONNECTED,
            CONNECTING,
            CONNECTED,
            /** The connection broke; connect again. */
            NETWORK_UNAVAILABLE,
            /** The same user connected on another client, which closed this connection. */
            KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }

    /** Why an operation failed. The codes are this stand-in's own. */
    public enum ErrorCode {
        /** No user is connected. */
        NOT_CONNECTED(30001, "not connected"),
        /** The transport failed. */
        NETWORK_ERROR(30002, "network error"),
        /** A chat room message from a user who is not in the room. */
        NOT_IN_CHATROOM(23406, "not in the chat room"),
        /** An argument was missing or of the wrong kind. */
        PARAMETER_ERROR(33003, "parameter error"),
        /** No such message or running task. */
        NOT_FOUND(26002, "not found"),
        UPLOAD_FAILED(34011, "upload failed"),
        DOWNLOAD_FAILED(34012, "download failed");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class OperationCallback {
        public OperationCallback() {
        }

        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public ResultCallback() {
        }

        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        /**
         * A message arrived; {@code left} is how many more of the same batch follow (messages that
         * waited while the user was offline arrive as one batch). The result is not used.
         */
        boolean onReceived(Message message, int left);
    }

    public enum BlacklistStatus {
        IN_BLACK_LIST,
        NOT_IN_BLACK_LIST
    }
}
