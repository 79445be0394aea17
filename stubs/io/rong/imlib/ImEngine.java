// Part of the stand-in for the RongCloud IM SDK (no registry serves it): the one client behind
// RongIMClient and RongCoreClient: the connection through an ImTransport, the users' local stores,
// and the threads (transport work on one background thread, callbacks on the main thread).
package io.rong.imlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.rong.common.FileUtils;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.common.SavePathUtils;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

final class ImEngine {
    private static final String TAG = "RongIM";
    /** The object name of the read receipts this client sends and handles itself. */
    static final String READ_RECEIPT = "RC:ReadNtf";

    static volatile ImTransport transport;

    private static final ImEngine INSTANCE = new ImEngine();

    static ImEngine get() {
        return INSTANCE;
    }

    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> daemon(r, "rong-im"));
    private final ExecutorService downloader = Executors.newCachedThreadPool(r -> daemon(r, "rong-im-download"));

    private Context context;
    private String appKey;
    private SharedPreferences prefs;
    private int lastMessageId;

    private volatile ConnectionStatus status = ConnectionStatus.UNCONNECTED;
    private volatile String userId;
    private ImTransport connectedTransport;
    private ImTransport.Receiver receiver;
    private final Map<String, LocalStore> stores = new HashMap<>();
    private final Set<String> joinedRooms = Collections.synchronizedSet(new HashSet<>());
    private final Map<Integer, AtomicBoolean> downloads = new ConcurrentHashMap<>();

    private volatile RongIMClient.OnReceiveMessageListener receiveListener;
    private volatile RongIMClient.ConnectionStatusListener statusListener;

    private ImEngine() {
    }

    private static Thread daemon(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }

    // --- set-up and connection ------------------------------------------------------------------

    /** The options name the service's area and push; the transport decides both, so they are not used. */
    synchronized void init(Context context, String appKey, InitOption option) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.appKey = appKey;
        if (prefs == null) {
            prefs = this.context.getSharedPreferences("io.rong.imlib.standin", Context.MODE_PRIVATE);
            lastMessageId = Math.max(lastMessageId, prefs.getInt("lastMessageId", 0));
        }
    }

    void setReceiveListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    void setStatusListener(RongIMClient.ConnectionStatusListener listener) {
        statusListener = listener;
    }

    Context context() {
        return context;
    }

    ConnectionStatus getStatus() {
        return status;
    }

    String getUserId() {
        return userId;
    }

    void connect(String token, RongIMClient.ConnectCallback callback) {
        String key;
        synchronized (this) {
            RongIMClient.ConnectionErrorCode refused = null;
            if (context == null) refused = RongIMClient.ConnectionErrorCode.RC_CLIENT_NOT_INIT;
            else if (appKey == null || appKey.trim().isEmpty()) refused = RongIMClient.ConnectionErrorCode.RC_CONN_ID_REJECT;
            else if (token == null || token.isEmpty()) refused = RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT;
            if (refused != null) {
                RongIMClient.ConnectionErrorCode code = refused;
                post(() -> { if (callback != null) callback.onError(code); });
                return;
            }
            key = appKey;
            setStatus(ConnectionStatus.CONNECTING);
        }
        io.execute(() -> {
            closeConnection();
            ImTransport link = ImTransport.getDefault();
            Link r = new Link();
            synchronized (this) {
                receiver = r;
                connectedTransport = link;
            }
            String id;
            try {
                id = link.connect(key, token, r);
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "connect failed", e);
                connectFailed(r, RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT, callback);
                return;
            }
            if (id == null) {
                connectFailed(r, RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT, callback);
                return;
            }
            synchronized (this) {
                if (receiver != r) {
                    link.disconnect(id, r);
                    return;
                }
                if (!id.equals(userId)) joinedRooms.clear();
                userId = id;
                stores.computeIfAbsent(id, k -> new LocalStore());
            }
            post(() -> { if (callback != null) callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS); });
            synchronized (this) {
                if (receiver == r) setStatus(ConnectionStatus.CONNECTED);
            }
            post(() -> { if (callback != null) callback.onSuccess(id); });
        });
    }

    private void connectFailed(Link r, RongIMClient.ConnectionErrorCode code, RongIMClient.ConnectCallback callback) {
        synchronized (this) {
            if (receiver != r) return;
            receiver = null;
            connectedTransport = null;
            setStatus(ConnectionStatus.UNCONNECTED);
        }
        post(() -> { if (callback != null) callback.onError(code); });
    }

    /** Closes the open connection, if any, without a status change. */
    private void closeConnection() {
        ImTransport link;
        ImTransport.Receiver r;
        String id;
        synchronized (this) {
            link = connectedTransport;
            r = receiver;
            id = userId;
            connectedTransport = null;
            receiver = null;
        }
        if (link != null && r != null && id != null) link.disconnect(id, r);
    }

    void logout() {
        ImTransport link;
        ImTransport.Receiver r;
        String id;
        synchronized (this) {
            link = connectedTransport;
            r = receiver;
            id = userId;
            connectedTransport = null;
            receiver = null;
            userId = null;
            joinedRooms.clear();
            setStatus(ConnectionStatus.UNCONNECTED);
        }
        if (link != null && r != null && id != null) io.execute(() -> link.disconnect(id, r));
    }

    /** Call with the lock held. */
    private void setStatus(ConnectionStatus newStatus) {
        status = newStatus;
        RongIMClient.ConnectionStatusListener listener = statusListener;
        if (listener != null) post(() -> listener.onChanged(newStatus));
    }

    /** The transport's receiver for one connection; events of a replaced connection are dropped. */
    private final class Link implements ImTransport.Receiver {
        @Override
        public void onReceived(ImTransport.Envelope envelope, boolean offline, int left) {
            io.execute(() -> receive(this, envelope, offline, left));
        }

        @Override
        public void onKicked() {
            io.execute(() -> lost(this, ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT));
        }

        @Override
        public void onConnectionLost() {
            io.execute(() -> lost(this, ConnectionStatus.NETWORK_UNAVAILABLE));
        }
    }

    /**
     * On a lost connection this stub only drops the link and reports the new status, and nothing
     * here reconnects. The RongCloud SDK reconnects on its own after a network loss, so with this
     * stub a caller must call connect again.
     */
    private synchronized void lost(Link r, ConnectionStatus newStatus) {
        if (receiver != r) return;
        receiver = null;
        connectedTransport = null;
        joinedRooms.clear();
        setStatus(newStatus);
    }

    // --- receiving ------------------------------------------------------------------------------

    private void receive(Link r, ImTransport.Envelope envelope, boolean offline, int left) {
        LocalStore store;
        synchronized (this) {
            if (receiver != r || userId == null) return;
            store = stores.get(userId);
        }
        ConversationType type = ConversationType.setValue(envelope.conversationType);
        String targetId = type == ConversationType.CHATROOM ? envelope.targetId : envelope.fromUserId;
        String objectName = envelope.objectName();
        if (READ_RECEIPT.equals(objectName)) {
            long time = 0;
            try {
                time = new JSONObject(envelope.contentText()).optLong("lastMessageSendTime");
            } catch (JSONException e) {
                Log.w(TAG, "bad read receipt " + envelope);
            }
            store.markSentRead(type, targetId, time, envelope.sentTime);
            return;
        }
        if (type == ConversationType.CHATROOM ? !joinedRooms.contains(targetId) : store.isBlacklisted(envelope.fromUserId)) {
            return;
        }
        MessageContent content;
        try {
            content = envelope.content();
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot decode " + envelope, e);
            return;
        }
        if (content == null) {
            Log.w(TAG, "no message type registered for " + objectName);
            return;
        }
        Message message = new Message();
        message.setConversationType(type);
        message.setTargetId(targetId);
        message.setMessageId(nextMessageId());
        message.setSenderUserId(envelope.fromUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setReceivedStatus(new Message.ReceivedStatus(0));
        message.setSentTime(envelope.sentTime);
        message.setReceivedTime(System.currentTimeMillis());
        message.setObjectName(objectName);
        message.setContent(content);
        String uId = envelope.uId();
        message.setUId(uId != null ? uId : UUID.randomUUID().toString());
        message.setOffline(offline);
        int flag = MessageTypes.flagOf(content);
        if (isKept(flag)) store.put(message, (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED);
        RongIMClient.OnReceiveMessageListener listener = receiveListener;
        if (listener != null) post(() -> listener.onReceived(message, left));
    }

    private static boolean isKept(int flag) {
        return (flag & MessageTag.STATUS) == 0 && (flag & MessageTag.ISPERSISTED) != 0;
    }

    // --- sending --------------------------------------------------------------------------------

    /** What becomes of one send, told on the main thread. */
    private interface Outcome {
        void sent();

        void failed(ErrorCode code);
    }

    void sendMessage(Message message, IRongCallback.ISendMessageCallback callback) {
        Outcome outcome = outcome(message, callback);
        if (!attach(message, outcome)) return;
        post(() -> {
            if (callback != null) callback.onAttached(message);
            io.execute(() -> deliver(message, outcome));
        });
    }

    void sendMediaMessage(Message message, IRongCallback.ISendMediaMessageCallback callback) {
        Outcome outcome = outcome(message, callback);
        if (!attach(message, outcome)) return;
        post(() -> {
            if (callback != null) callback.onAttached(message);
            io.execute(() -> {
                if (upload(message, outcome)) {
                    post(() -> { if (callback != null) callback.onProgress(message, 100); });
                    deliver(message, outcome);
                }
            });
        });
    }

    void sendMediaMessage(Message message, IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        Outcome outcome = new Outcome() {
            @Override
            public void sent() {
                if (callback != null) callback.onSuccess(message);
            }

            @Override
            public void failed(ErrorCode code) {
                if (callback != null) callback.onError(message, code);
            }
        };
        if (!attach(message, outcome)) return;
        AtomicBoolean done = new AtomicBoolean();
        IRongCallback.MediaMessageUploader uploader = new IRongCallback.MediaMessageUploader() {
            @Override
            public void update(int progress) {
                if (!done.get()) post(() -> { if (callback != null) callback.onProgress(message, progress); });
            }

            @Override
            public void success(Uri uri) {
                if (!done.compareAndSet(false, true)) return;
                io.execute(() -> {
                    if (message.getContent() instanceof MediaMessageContent) {
                        ((MediaMessageContent) message.getContent()).setMediaUrl(uri);
                    }
                    deliver(message, outcome);
                });
            }

            @Override
            public void error() {
                if (done.compareAndSet(false, true)) fail(message, outcome, ErrorCode.UPLOAD_FAILED);
            }
        };
        post(() -> { if (callback != null) callback.onAttached(message, uploader); });
    }

    private static Outcome outcome(Message message, IRongCallback.ISendMessageCallback callback) {
        return new Outcome() {
            @Override
            public void sent() {
                if (callback != null) callback.onSuccess(message);
            }

            @Override
            public void failed(ErrorCode code) {
                if (callback != null) callback.onError(message, code);
            }
        };
    }

    /**
     * Gives an outgoing message its id, sender, time and SENDING status and stores it; false (and
     * the outcome told) when it cannot be sent.
     */
    private boolean attach(Message message, Outcome outcome) {
        if (message == null || message.getContent() == null || message.getConversationType() == null
                || message.getTargetId() == null || message.getTargetId().isEmpty()
                || MessageTypes.objectNameOf(message.getContent()) == null) {
            fail(message, outcome, ErrorCode.PARAMETER_ERROR);
            return false;
        }
        LocalStore store;
        String me;
        synchronized (this) {
            me = userId;
            store = status == ConnectionStatus.CONNECTED && me != null ? stores.get(me) : null;
        }
        if (store == null) {
            fail(message, outcome, ErrorCode.NOT_CONNECTED);
            return false;
        }
        if (message.getMessageId() == 0) message.setMessageId(nextMessageId());
        message.setSenderUserId(me);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        message.setObjectName(MessageTypes.objectNameOf(message.getContent()));
        if (message.getUId() == null) message.setUId(UUID.randomUUID().toString());
        if (isKept(MessageTypes.flagOf(message.getContent()))) store.put(message, false);
        return true;
    }

    /** On the io thread: sends an attached message through the transport. */
    private void deliver(Message message, Outcome outcome) {
        ImTransport link;
        String me;
        synchronized (this) {
            link = status == ConnectionStatus.CONNECTED ? connectedTransport : null;
            me = userId;
        }
        if (link == null || me == null) {
            fail(message, outcome, ErrorCode.NOT_CONNECTED);
            return;
        }
        ConversationType type = message.getConversationType();
        if (type == ConversationType.CHATROOM && !joinedRooms.contains(message.getTargetId())) {
            fail(message, outcome, ErrorCode.NOT_IN_CHATROOM);
            return;
        }
        String payload;
        try {
            payload = ImTransport.Envelope.payload(message.getContent(), message.getUId());
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot encode " + message, e);
            fail(message, outcome, ErrorCode.PARAMETER_ERROR);
            return;
        }
        try {
            long time = link.send(new ImTransport.Envelope(me, type.getValue(), message.getTargetId(), payload, 0));
            post(() -> {
                message.setSentTime(time);
                message.setSentStatus(Message.SentStatus.SENT);
                outcome.sent();
            });
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "send failed: " + message, e);
            fail(message, outcome, ErrorCode.NETWORK_ERROR);
        }
    }

    /** On the io thread: uploads a media content's local file; false (and the outcome told) on failure. */
    private boolean upload(Message message, Outcome outcome) {
        if (!(message.getContent() instanceof MediaMessageContent)) return true;
        MediaMessageContent media = (MediaMessageContent) message.getContent();
        if (media instanceof ImageMessage && ((ImageMessage) media).getThumUri() == null) {
            makeThumbnail((ImageMessage) media);
        }
        if (media.getMediaUrl() != null) return true;
        ImTransport link;
        String me;
        synchronized (this) {
            link = connectedTransport;
            me = userId;
        }
        if (link == null || me == null) {
            fail(message, outcome, ErrorCode.NOT_CONNECTED);
            return false;
        }
        if (media.getLocalPath() == null) {
            fail(message, outcome, ErrorCode.PARAMETER_ERROR);
            return false;
        }
        try {
            media.setMediaUrl(link.uploadMedia(me, media.getLocalPath()));
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "upload failed: " + media.getLocalPath(), e);
            fail(message, outcome, ErrorCode.UPLOAD_FAILED);
            return false;
        }
    }

    /** A JPEG thumbnail (longest side at most 240 px) of the image, in the cache folder. */
    private void makeThumbnail(ImageMessage image) {
        Context app = context;
        Uri source = image.getLocalUri();
        if (app == null || source == null) return;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(app, source, bounds);
            int longest = Math.max(bounds.outWidth, bounds.outHeight);
            if (longest <= 0) return;
            BitmapFactory.Options options = new BitmapFactory.Options();
            while (longest / (options.inSampleSize == 0 ? 1 : options.inSampleSize) > 480) {
                options.inSampleSize = options.inSampleSize == 0 ? 2 : options.inSampleSize * 2;
            }
            Bitmap bitmap = decode(app, source, options);
            if (bitmap == null) return;
            float scale = Math.min(1f, 240f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            File dir = new File(SavePathUtils.getSavePath(new File(app.getCacheDir(), "rong_thumb")));
            File file = new File(dir, UUID.randomUUID() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                thumb.compress(Bitmap.CompressFormat.JPEG, 70, out);
            }
            image.setThumUri(Uri.fromFile(file));
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "no thumbnail for " + source, e);
        }
    }

    private static Bitmap decode(Context app, Uri uri, BitmapFactory.Options options) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null) return BitmapFactory.decodeFile(uri.toString(), options);
        if ("file".equals(scheme)) return BitmapFactory.decodeFile(uri.getPath(), options);
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        }
    }

    private void fail(Message message, Outcome outcome, ErrorCode code) {
        post(() -> {
            if (message != null) message.setSentStatus(Message.SentStatus.FAILED);
            outcome.failed(code);
        });
    }

    // --- the local store ------------------------------------------------------------------------

    /** The current user's store, or null when no user is connected. */
    synchronized LocalStore store() {
        return userId == null ? null : stores.get(userId);
    }

    void deleteMessages(int[] ids, RongIMClient.ResultCallback<Boolean> callback) {
        LocalStore store = store();
        if (store == null) error(callback, ErrorCode.NOT_CONNECTED);
        else if (ids == null || ids.length == 0) error(callback, ErrorCode.PARAMETER_ERROR);
        else result(callback, store.delete(ids));
    }

    void clearMessages(ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        LocalStore store = store();
        if (store == null) error(callback, ErrorCode.NOT_CONNECTED);
        else if (type == null || targetId == null || targetId.isEmpty()) error(callback, ErrorCode.PARAMETER_ERROR);
        else {
            store.clear(type, targetId);
            result(callback, true);
        }
    }

    void setConversationToTop(ConversationType type, String targetId, boolean top,
                              RongIMClient.ResultCallback<Boolean> callback) {
        LocalStore store = store();
        if (store == null) error(callback, ErrorCode.NOT_CONNECTED);
        else if (type == null || targetId == null || targetId.isEmpty()) error(callback, ErrorCode.PARAMETER_ERROR);
        else {
            store.setTop(type, targetId, top);
            result(callback, true);
        }
    }

    void setBlacklisted(String user, boolean blacklisted, RongIMClient.OperationCallback callback) {
        LocalStore store = store();
        if (store == null) error(callback, ErrorCode.NOT_CONNECTED);
        else if (user == null || user.isEmpty()) error(callback, ErrorCode.PARAMETER_ERROR);
        else {
            if (blacklisted) store.addToBlacklist(user);
            else store.removeFromBlacklist(user);
            done(callback);
        }
    }

    void getBlacklistStatus(String user, RongIMClient.ResultCallback<RongIMClient.BlacklistStatus> callback) {
        LocalStore store = store();
        if (store == null) error(callback, ErrorCode.NOT_CONNECTED);
        else if (user == null || user.isEmpty()) error(callback, ErrorCode.PARAMETER_ERROR);
        else result(callback, store.isBlacklisted(user)
                ? RongIMClient.BlacklistStatus.IN_BLACK_LIST : RongIMClient.BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    void insertOutgoingMessage(ConversationType type, String targetId, Message.SentStatus sentStatus,
                               MessageContent content, IRongCoreCallback.ResultCallback<Message> callback) {
        LocalStore store;
        String me;
        synchronized (this) {
            me = userId;
            store = store();
        }
        if (store == null) {
            coreError(callback, IRongCoreEnum.CoreErrorCode.RC_NOT_CONNECTED);
            return;
        }
        if (type == null || targetId == null || targetId.isEmpty() || content == null
                || MessageTypes.objectNameOf(content) == null) {
            coreError(callback, IRongCoreEnum.CoreErrorCode.RC_PARAMETER_ERROR);
            return;
        }
        Message message = Message.obtain(targetId, type, content);
        message.setMessageId(nextMessageId());
        message.setSenderUserId(me);
        message.setSentStatus(sentStatus != null ? sentStatus : Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        message.setUId(UUID.randomUUID().toString());
        store.put(message, false);
        post(() -> { if (callback != null) callback.onSuccess(message); });
    }

    void sendReadReceipt(ConversationType type, String targetId, long timestamp,
                         IRongCoreCallback.ResultCallback<Boolean> callback) {
        LocalStore store = store();
        if (store == null) {
            coreError(callback, IRongCoreEnum.CoreErrorCode.RC_NOT_CONNECTED);
            return;
        }
        if (type != ConversationType.PRIVATE || targetId == null || targetId.isEmpty()) {
            coreError(callback, IRongCoreEnum.CoreErrorCode.RC_PARAMETER_ERROR);
            return;
        }
        store.markReceivedRead(type, targetId, timestamp);
        io.execute(() -> {
            ImTransport link;
            String me;
            synchronized (this) {
                link = status == ConnectionStatus.CONNECTED ? connectedTransport : null;
                me = userId;
            }
            if (link == null || me == null) {
                coreError(callback, IRongCoreEnum.CoreErrorCode.RC_NOT_CONNECTED);
                return;
            }
            String payload = ImTransport.Envelope.payload(READ_RECEIPT,
                    "{\"lastMessageSendTime\":" + timestamp + "}", null, UUID.randomUUID().toString());
            try {
                link.send(new ImTransport.Envelope(me, type.getValue(), targetId, payload, 0));
                post(() -> { if (callback != null) callback.onSuccess(true); });
            } catch (IOException | RuntimeException e) {
                coreError(callback, IRongCoreEnum.CoreErrorCode.RC_NETWORK_ERROR);
            }
        });
    }

    // --- chat rooms -----------------------------------------------------------------------------

    void joinChatRoom(String roomId, RongIMClient.OperationCallback callback) {
        if (roomId == null || roomId.isEmpty()) {
            error(callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        io.execute(() -> {
            ImTransport link;
            String me;
            synchronized (this) {
                link = status == ConnectionStatus.CONNECTED ? connectedTransport : null;
                me = userId;
            }
            if (link == null || me == null) {
                error(callback, ErrorCode.NOT_CONNECTED);
                return;
            }
            try {
                link.joinChatRoom(me, roomId);
                joinedRooms.add(roomId);
                done(callback);
            } catch (IOException | RuntimeException e) {
                error(callback, ErrorCode.NETWORK_ERROR);
            }
        });
    }

    void quitChatRoom(String roomId, RongIMClient.OperationCallback callback) {
        if (roomId == null || roomId.isEmpty()) {
            error(callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        joinedRooms.remove(roomId);
        LocalStore store = store();
        if (store != null) store.clear(ConversationType.CHATROOM, roomId);
        io.execute(() -> {
            ImTransport link;
            String me;
            synchronized (this) {
                link = status == ConnectionStatus.CONNECTED ? connectedTransport : null;
                me = userId;
            }
            try {
                if (link != null && me != null) link.quitChatRoom(me, roomId);
                done(callback);
            } catch (IOException | RuntimeException e) {
                error(callback, ErrorCode.NETWORK_ERROR);
            }
        });
    }

    // --- media download -------------------------------------------------------------------------

    void downloadMediaMessage(Message message, IRongCallback.IDownloadMediaMessageCallback callback) {
        if (message == null || !(message.getContent() instanceof MediaMessageContent) || context == null) {
            post(() -> { if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR); });
            return;
        }
        MediaMessageContent media = (MediaMessageContent) message.getContent();
        AtomicBoolean cancelled = new AtomicBoolean();
        downloads.put(message.getMessageId(), cancelled);
        downloader.execute(() -> {
            try {
                Uri local = fetch(message, media, cancelled, callback);
                if (cancelled.get()) {
                    post(() -> { if (callback != null) callback.onCanceled(message); });
                } else if (local == null) {
                    post(() -> { if (callback != null) callback.onError(message, ErrorCode.DOWNLOAD_FAILED); });
                } else {
                    post(() -> {
                        media.setLocalPath(local);
                        if (callback != null) callback.onSuccess(message);
                    });
                }
            } finally {
                downloads.remove(message.getMessageId(), cancelled);
            }
        });
    }

    /** The local uri of the content's file, fetched if need be; null if it cannot be had. */
    private Uri fetch(Message message, MediaMessageContent media, AtomicBoolean cancelled,
                      IRongCallback.IDownloadMediaMessageCallback callback) {
        Uri local = media.getLocalPath();
        if (local != null && FileUtils.isFileExistsWithUri(context, local)) return local;
        Uri remote = media.getMediaUrl();
        if (remote == null) return null;
        String scheme = remote.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return FileUtils.isFileExistsWithUri(context, remote) ? remote : null;
        }
        String name = remote.getLastPathSegment();
        if (name == null || name.isEmpty()) name = "media_" + message.getMessageId();
        File file = new File(new File(SavePathUtils.getSavePath(new File(context.getCacheDir(), "rong_media"))),
                message.getMessageId() + "_" + name);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(remote.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() / 100 != 2) return null;
            long length = connection.getContentLengthLong();
            long read = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (cancelled.get()) break;
                    out.write(buffer, 0, n);
                    read += n;
                    int percent = length > 0 ? (int) (read * 100 / length) : 0;
                    if (length > 0 && percent != lastPercent) {
                        lastPercent = percent;
                        post(() -> { if (callback != null) callback.onProgress(message, percent); });
                    }
                }
            }
            if (cancelled.get()) {
                file.delete();
                return null;
            }
            return Uri.fromFile(file);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "download failed: " + remote, e);
            file.delete();
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    void cancelDownload(Message message, RongIMClient.OperationCallback callback) {
        AtomicBoolean cancelled = message == null ? null : downloads.get(message.getMessageId());
        if (cancelled == null) {
            error(callback, ErrorCode.NOT_FOUND);
        } else {
            cancelled.set(true);
            done(callback);
        }
    }

    // --- helpers --------------------------------------------------------------------------------

    /** A new local message id; the last one is kept in shared preferences so ids are not reused. */
    private synchronized int nextMessageId() {
        // The RongCloud SDK takes local message ids from its own message database. This stub
        // instead counts up one int and saves the last value in shared preferences, so ids keep
        // rising across restarts only if that write is persisted.
        int id = ++lastMessageId;
        if (prefs != null) prefs.edit().putInt("lastMessageId", id).apply();
        return id;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static <T> void result(RongIMClient.ResultCallback<T> callback, T value) {
        if (callback != null) post(() -> callback.onSuccess(value));
    }

    private static void error(RongIMClient.ResultCallback<?> callback, ErrorCode code) {
        if (callback != null) post(() -> callback.onError(code));
    }

    private static void done(RongIMClient.OperationCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    private static void error(RongIMClient.OperationCallback callback, ErrorCode code) {
        if (callback != null) post(() -> callback.onError(code));
    }

    private static void coreError(IRongCoreCallback.ResultCallback<?> callback, IRongCoreEnum.CoreErrorCode code) {
        if (callback != null) post(() -> callback.onError(code));
    }
}
