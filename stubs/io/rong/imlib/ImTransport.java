// Part of the stand-in for the RongCloud IM SDK (no registry serves it, and its service cannot be
// reached here): the link between the client and an IM service. The default is
// BackendImTransport (through the app's backend stand-in) when the setting moki.im.url is set,
// else InProcessImTransport (a hub inside the process); setDefault puts another in its place.
package io.rong.imlib;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * How the client reaches the IM service. The client calls it from one background thread; a
 * transport calls its {@link Receiver} from any thread.
 *
 * <p>What travels is an {@link Envelope}: the sender, the conversation type's int value
 * (1 private, 4 chat room, 6 system), the target (the receiving user, or the chat room), the
 * service's time, and a payload, the JSON text
 * {@code {"objectName": "RC:TxtMsg", "content": "<the content's encode() as UTF-8 text>",
 * "extra": "<the content's extra>", "uId": "<the message's service-wide id>"}}.
 */
public interface ImTransport {

    /**
     * Opens the connection of the user {@code token} stands for; messages for that user go to
     * {@code receiver} from now on, those that waited for the user first. Returns the user id, or
     * null when the service refuses the token.
     *
     * @throws IOException when the service cannot be reached
     */
    String connect(String appKey, String token, Receiver receiver) throws IOException;

    /** Closes the user's connection if it is still the one of {@code receiver}. */
    void disconnect(String userId, Receiver receiver);

    /**
     * Sends an envelope (its sentTime is ignored) and returns the service's time for it.
     * A private or system message to a user who is not connected waits for them.
     *
     * @throws IOException when the service cannot be reached or refuses the message
     */
    long send(Envelope envelope) throws IOException;

    /** Makes the user a member of the chat room, so its messages reach them. */
    void joinChatRoom(String userId, String roomId) throws IOException;

    void quitChatRoom(String userId, String roomId) throws IOException;

    /** Puts a local file where receivers can fetch it and returns that place's uri. */
    Uri uploadMedia(String userId, Uri localFile) throws IOException;

    /** The transport the client uses: through the server the setting moki.im.url names, if set. */
    static ImTransport getDefault() {
        ImTransport transport = ImEngine.transport;
        String url = System.getProperty("moki.im.url");
        if (transport == null && url != null) transport = ImEngine.transport = new BackendImTransport(url);
        return transport != null ? transport : InProcessImTransport.getInstance();
    }

    /** Replaces the transport (null restores the in-process hub); the next connect uses it. */
    static void setDefault(ImTransport transport) {
        ImEngine.transport = transport;
    }

    /** Where a transport hands over what arrives for a connected user. */
    interface Receiver {
        /**
         * A message for the user; {@code offline} when it waited while the user was not connected,
         * {@code left} how many more of that batch follow.
         */
        void onReceived(Envelope envelope, boolean offline, int left);

        /** The same user connected elsewhere; this connection is closed. */
        void onKicked();

        /** The connection broke; the client must connect again. */
        void onConnectionLost();
    }

    /** One message in transit. */
    final class Envelope {
        public final String fromUserId;
        public final int conversationType;
        public final String targetId;
        public final String payload;
        public final long sentTime;

        public Envelope(String fromUserId, int conversationType, String targetId, String payload, long sentTime) {
            this.fromUserId = fromUserId;
            this.conversationType = conversationType;
            this.targetId = targetId;
            this.payload = payload;
            this.sentTime = sentTime;
        }

        public Envelope withSentTime(long time) {
            return new Envelope(fromUserId, conversationType, targetId, payload, time);
        }

        /** The payload of a content (see the interface's description). */
        public static String payload(MessageContent content, String uId) {
            String objectName = MessageTypes.objectNameOf(content);
            if (objectName == null) throw new IllegalArgumentException(content + " has no @MessageTag");
            return payload(objectName, new String(content.encode(), StandardCharsets.UTF_8),
                    content.getExtra(), uId);
        }

        static String payload(String objectName, String content, String extra, String uId) {
            JSONObject object = new JSONObject();
            try {
                object.put("objectName", objectName);
                object.put("content", content);
                if (extra != null) object.put("extra", extra);
                if (uId != null) object.put("uId", uId);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return object.toString();
        }

        private JSONObject payloadJson() {
            try {
                return new JSONObject(payload);
            } catch (JSONException | NullPointerException e) {
                return new JSONObject();
            }
        }

        public String objectName() {
            return payloadJson().optString("objectName", null);
        }

        public String uId() {
            JSONObject object = payloadJson();
            return object.isNull("uId") ? null : object.optString("uId");
        }

        /** The encoded content, as text. */
        String contentText() {
            return payloadJson().optString("content", "");
        }

        /**
         * The content, built by the class registered for its object name (with its extra), or null
         * when no class is registered for it.
         */
        public MessageContent content() {
            JSONObject object = payloadJson();
            MessageContent content = MessageTypes.decode(object.optString("objectName", null),
                    object.optString("content", "").getBytes(StandardCharsets.UTF_8));
            if (content != null && content.getExtra() == null && !object.isNull("extra")) {
                content.setExtra(object.optString("extra"));
            }
            return content;
        }

        /** The envelope as JSON, for transports that carry it as text. */
        public JSONObject toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put("fromUserId", fromUserId);
                object.put("conversationType", conversationType);
                object.put("targetId", targetId);
                object.put("payload", payload);
                object.put("sentTime", sentTime);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return object;
        }

        public static Envelope fromJson(JSONObject object) {
            return new Envelope(object.optString("fromUserId", null), object.optInt("conversationType"),
                    object.optString("targetId", null), object.optString("payload", null),
                    object.optLong("sentTime"));
        }

        @Override
        public String toString() {
            return "Envelope{" + fromUserId + " -> " + conversationType + ":" + targetId + ", " + payload + "}";
        }
    }
}
