// Part of the stand-in for the RongCloud IM SDK (no registry serves it, and its service cannot be
// reached here): the default ImTransport, an IM service inside the process. What a connected user
// sends to a user id reaches that user's receiver if they are connected in this process, or waits
// for them; a token is the user id unless mapToken says otherwise.
package io.rong.imlib;

import android.net.Uri;

import io.rong.imlib.model.Conversation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A process-wide IM hub: connections, waiting messages and chat rooms, kept per app key. */
public final class InProcessImTransport implements ImTransport {
    private static final InProcessImTransport INSTANCE = new InProcessImTransport();

    private final Map<String, String> tokens = new HashMap<>();
    /** appKey + user id -> the open connection. */
    private final Map<String, Connection> online = new HashMap<>();
    /** appKey + user id -> messages waiting for that user. */
    private final Map<String, ArrayDeque<Envelope>> waiting = new HashMap<>();
    /** appKey + room id -> the members. */
    private final Map<String, Set<String>> rooms = new HashMap<>();
    private long lastTime;

    private InProcessImTransport() {
    }

    public static InProcessImTransport getInstance() {
        return INSTANCE;
    }

    /** From now on {@code token} connects as {@code userId} (otherwise a token is the user id). */
    public synchronized void mapToken(String token, String userId) {
        tokens.put(token, userId);
    }

    /** Forgets every token mapping, connection, waiting message and chat room. */
    public synchronized void clear() {
        tokens.clear();
        online.clear();
        waiting.clear();
        rooms.clear();
    }

    /** Whether the user is connected (under any app key). */
    public synchronized boolean isConnected(String userId) {
        return find(userId) != null;
    }

    @Override
    public String connect(String appKey, String token, Receiver receiver) throws IOException {
        if (token == null || token.isEmpty() || receiver == null) return null;
        Connection kicked;
        List<Envelope> backlog;
        String userId;
        synchronized (this) {
            userId = tokens.containsKey(token) ? tokens.get(token) : token;
            if (userId == null || userId.isEmpty()) return null;
            String key = key(appKey, userId);
            Connection previous = online.put(key, new Connection(appKey, userId, receiver));
            kicked = previous != null && previous.receiver != receiver ? previous : null;
            ArrayDeque<Envelope> queue = waiting.remove(key);
            backlog = queue == null ? new ArrayList<>() : new ArrayList<>(queue);
        }
        if (kicked != null) kicked.receiver.onKicked();
        for (int i = 0; i < backlog.size(); i++) {
            receiver.onReceived(backlog.get(i), true, backlog.size() - 1 - i);
        }
        return userId;
    }

    @Override
    public synchronized void disconnect(String userId, Receiver receiver) {
        Connection connection = find(userId);
        if (connection == null || connection.receiver != receiver) return;
        online.remove(key(connection.appKey, userId));
        for (Map.Entry<String, Set<String>> room : rooms.entrySet()) {
            if (room.getKey().startsWith(connection.appKey + '\n')) room.getValue().remove(userId);
        }
    }

    @Override
    public long send(Envelope envelope) throws IOException {
        List<Receiver> receivers = new ArrayList<>();
        Envelope stamped;
        synchronized (this) {
            Connection sender = find(envelope.fromUserId);
            if (sender == null) throw new IOException(envelope.fromUserId + " is not connected");
            if (envelope.targetId == null || envelope.targetId.isEmpty()) throw new IOException("no target");
            long now = Math.max(System.currentTimeMillis(), lastTime + 1);
            lastTime = now;
            stamped = envelope.withSentTime(now);
            if (envelope.conversationType == CHATROOM) {
                Set<String> members = rooms.get(key(sender.appKey, envelope.targetId));
                if (members == null || !members.contains(envelope.fromUserId)) {
                    throw new IOException(envelope.fromUserId + " is not in chat room " + envelope.targetId);
                }
                for (String member : members) {
                    Connection connection = online.get(key(sender.appKey, member));
                    if (connection != null && !member.equals(envelope.fromUserId)) receivers.add(connection.receiver);
                }
            } else {
                String key = key(sender.appKey, envelope.targetId);
                Connection connection = online.get(key);
                if (connection != null) {
                    receivers.add(connection.receiver);
                } else {
                    waiting.computeIfAbsent(key, k -> new ArrayDeque<>()).add(stamped);
                }
            }
        }
        for (Receiver receiver : receivers) receiver.onReceived(stamped, false, 0);
        return stamped.sentTime;
    }

    @Override
    public synchronized void joinChatRoom(String userId, String roomId) throws IOException {
        Connection connection = find(userId);
        if (connection == null) throw new IOException(userId + " is not connected");
        rooms.computeIfAbsent(key(connection.appKey, roomId), k -> new HashSet<>()).add(userId);
    }

    @Override
    public synchronized void quitChatRoom(String userId, String roomId) throws IOException {
        Connection connection = find(userId);
        if (connection == null) throw new IOException(userId + " is not connected");
        Set<String> members = rooms.get(key(connection.appKey, roomId));
        if (members != null) members.remove(userId);
    }

    /** Every receiver in this process reads the same files, so the local uri is already shared. */
    @Override
    public Uri uploadMedia(String userId, Uri localFile) throws IOException {
        if (localFile == null) throw new IOException("no file");
        String scheme = localFile.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = scheme == null ? localFile.toString() : localFile.getPath();
            if (path == null || !new File(path).isFile()) throw new IOException("no file at " + localFile);
            return scheme == null ? Uri.fromFile(new File(path)) : localFile;
        }
        return localFile;
    }

    private static final int CHATROOM = Conversation.ConversationType.CHATROOM.getValue();

    private Connection find(String userId) {
        if (userId == null) return null;
        for (Connection connection : online.values()) {
            if (connection.userId.equals(userId)) return connection;
        }
        return null;
    }

    private static String key(String appKey, String id) {
        return (appKey == null ? "" : appKey) + '\n' + id;
    }

    private static final class Connection {
        final String appKey;
        final String userId;
        final Receiver receiver;

        Connection(String appKey, String userId, Receiver receiver) {
            this.appKey = appKey;
            this.userId = userId;
            this.receiver = receiver;
        }
    }
}
