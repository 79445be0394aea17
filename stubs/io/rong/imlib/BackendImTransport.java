// Part of the stand-in for the RongCloud IM SDK (no registry serves it, and its service cannot be
// reached here): an ImTransport through the app's backend stand-in (stubs/backend/ChatRoutes.kt),
// over HTTP: connect, send, long-poll for what arrives, chat rooms and media uploads. It is the
// default transport when the setting moki.im.url names the server.
package io.rong.imlib;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Connects a user by posting the app key and token to im/connect, then keeps the returned session
 * per user id, closing any earlier session for that id, and starts a daemon thread that long-polls
 * im/poll. That thread hands each polled message to the receiver with the number still left in its
 * batch, and runs until the session is closed, the answer says kicked (onKicked) or a call fails
 * (onConnectionLost). Sending, joining or quitting a chat room and uploading media each need that
 * user's open session and pass its id. Every request goes through call: HTTP 555 becomes Refused,
 * which connect turns into null, and any other non-2xx status becomes an IOException.
 */
public final class BackendImTransport implements ImTransport {
    private final String baseUrl;
    /** user id -> the open session. */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    public BackendImTransport(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    private static final class Session {
        final String id;
        final Receiver receiver;
        volatile boolean open = true;

        Session(String id, Receiver receiver) {
            this.id = id;
            this.receiver = receiver;
        }
    }

    @Override
    public String connect(String appKey, String token, Receiver receiver) throws IOException {
        if (token == null || token.isEmpty() || receiver == null) return null;
        JSONObject answer;
        try {
            answer = call("POST", "im/connect?appKey=" + enc(appKey) + "&token=" + enc(token), null, "text/plain");
        } catch (Refused e) {
            return null;
        }
        String userId = answer.optString("userId", null);
        Session session = new Session(answer.optString("session"), receiver);
        Session previous = sessions.put(userId, session);
        if (previous != null) previous.open = false;
        Thread poller = new Thread(() -> poll(session), "rong-im-poll-" + userId);
        poller.setDaemon(true);
        poller.start();
        return userId;
    }

    /** Asks the server for what arrived, until the session is closed, kicked or lost. */
    private void poll(Session session) {
        while (session.open) {
            JSONObject answer;
            try {
                answer = call("GET", "im/poll?session=" + enc(session.id), null, null);
            } catch (IOException e) {
                if (session.open) {
                    session.open = false;
                    session.receiver.onConnectionLost();
                }
                return;
            }
            if (!session.open) return;
            JSONArray messages = answer.optJSONArray("messages");
            int count = messages == null ? 0 : messages.length();
            for (int i = 0; i < count; i++) {
                JSONObject item = messages.optJSONObject(i);
                session.receiver.onReceived(Envelope.fromJson(item), item.optBoolean("offline"), count - 1 - i);
            }
            if (answer.optBoolean("kicked")) {
                session.open = false;
                session.receiver.onKicked();
                return;
            }
        }
    }

    @Override
    public void disconnect(String userId, Receiver receiver) {
        Session session = sessions.get(userId);
        if (session == null || session.receiver != receiver) return;
        sessions.remove(userId, session);
        session.open = false;
        try {
            call("POST", "im/disconnect?session=" + enc(session.id), null, "text/plain");
        } catch (IOException ignored) {
            // The server forgets the session when its poll stops anyway.
        }
    }

    @Override
    public long send(Envelope envelope) throws IOException {
        Session session = session(envelope.fromUserId);
        JSONObject answer = call("POST", "im/send?session=" + enc(session.id),
                envelope.toJson().toString().getBytes(StandardCharsets.UTF_8), "application/json");
        return answer.optLong("sentTime");
    }

    @Override
    public void joinChatRoom(String userId, String roomId) throws IOException {
        call("POST", "im/chatroom/join?session=" + enc(session(userId).id) + "&roomId=" + enc(roomId), null, "text/plain");
    }

    @Override
    public void quitChatRoom(String userId, String roomId) throws IOException {
        call("POST", "im/chatroom/quit?session=" + enc(session(userId).id) + "&roomId=" + enc(roomId), null, "text/plain");
    }

    /** Puts the file's bytes on the server and returns the address receivers fetch them from. */
    @Override
    public Uri uploadMedia(String userId, Uri localFile) throws IOException {
        if (localFile == null) throw new IOException("no file");
        String scheme = localFile.getScheme();
        String path = scheme == null ? localFile.toString() : "file".equals(scheme) ? localFile.getPath() : null;
        byte[] bytes;
        if (path != null) {
            try (InputStream in = new FileInputStream(new File(path))) {
                bytes = readAll(in);
            }
        } else {
            android.content.Context context = ImEngine.get().context();
            InputStream in = context == null ? null : context.getContentResolver().openInputStream(localFile);
            if (in == null) throw new IOException("cannot read " + localFile);
            try (InputStream input = in) {
                bytes = readAll(input);
            }
        }
        String name = localFile.getLastPathSegment() == null ? "media" : localFile.getLastPathSegment();
        JSONObject answer = call("POST", "im/upload?session=" + enc(session(userId).id) + "&name=" + enc(name),
                bytes, "application/octet-stream");
        return Uri.parse(answer.optString("url"));
    }

    private Session session(String userId) throws IOException {
        Session session = userId == null ? null : sessions.get(userId);
        if (session == null || !session.open) throw new IOException(userId + " is not connected");
        return session;
    }

    /** A call the server refused (HTTP 555). */
    private static final class Refused extends IOException {
        Refused(String message) {
            super(message);
        }
    }

    private JSONObject call(String method, String path, byte[] body, String contentType) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(60_000);
            if ("POST".equals(method)) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    if (body != null) out.write(body);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
            if (status == 555) throw new Refused(text);
            if (status / 100 != 2) throw new IOException("HTTP " + status + ": " + text);
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static String enc(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
