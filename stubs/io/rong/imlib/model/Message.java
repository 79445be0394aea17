// Stand-in for the RongCloud IM SDK's Message, which no registry serves: one message of a
// conversation (its content plus the ids, times, direction and states the SDK keeps with it).
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

import java.util.HashMap;

/** A message as the SDK stores, sends and delivers it. */
public class Message {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private int messageId;
    private MessageDirection messageDirection;
    private String senderUserId;
    private ReceivedStatus receivedStatus;
    private SentStatus sentStatus;
    private long receivedTime;
    private long sentTime;
    private long readTime;
    private String objectName;
    private MessageContent content;
    private String extra;
    private String uId;
    private HashMap<String, String> expansion;
    private boolean offline;

    public Message() {
    }

    /**
     * A new outgoing message to {@code targetId}: direction SEND, status SENDING, unread received
     * status, and the object name of the content's {@link MessageTag}. The SDK gives it its id,
     * sender and times when it is sent or inserted.
     */
    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        message.messageDirection = MessageDirection.SEND;
        message.sentStatus = SentStatus.SENDING;
        message.receivedStatus = new ReceivedStatus(0);
        if (content != null) {
            MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
            if (tag != null) message.objectName = tag.value();
        }
        return message;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    /** When the other side reported this (sent) message read; 0 until then. */
    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    /** The {@link MessageTag#value()} of the content's class. */
    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    /** Local free text kept with the message; never sent. */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The message's id across the service (the same for sender and receivers). */
    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public HashMap<String, String> getExpansion() {
        return expansion;
    }

    public void setExpansion(HashMap<String, String> expansion) {
        this.expansion = expansion;
    }

    /** True for a message that waited on the service while this user was not connected. */
    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    @Override
    public String toString() {
        return "Message{id=" + messageId + ", uId=" + uId + ", " + conversationType + ":" + targetId
                + ", " + messageDirection + ", sender=" + senderUserId + ", " + objectName
                + ", " + sentStatus + ", sentTime=" + sentTime + "}";
    }

    /** Whether the current user sent the message or received it. */
    public enum MessageDirection {
        SEND(1),
        RECEIVE(2);

        private final int value;

        MessageDirection(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The direction with that value; SEND for a value no direction has. */
        public static MessageDirection setValue(int value) {
            for (MessageDirection direction : values()) {
                if (direction.value == value) return direction;
            }
            return SEND;
        }
    }

    /** Where an outgoing message stands. */
    public enum SentStatus {
        SENDING(10),
        FAILED(20),
        SENT(30);

        private final int value;

        SentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The status with that value; SENDING for a value no status has. */
        public static SentStatus setValue(int value) {
            for (SentStatus status : values()) {
                if (status.value == value) return status;
            }
            return SENDING;
        }
    }

    /** Flags of a received message; bit 1 is "read". */
    public static class ReceivedStatus {
        private static final int READ = 1;
        private final int flag;

        public ReceivedStatus(int flag) {
            this.flag = flag;
        }

        public boolean isRead() {
            return (flag & READ) == READ;
        }

        @Override
        public String toString() {
            return "ReceivedStatus{" + flag + "}";
        }
    }
}
