// Stand-in for the RongCloud IM SDK's Conversation, which no registry serves. The app keeps its own
// conversation rows and uses only the two enums below (stored as their int values).
package io.rong.imlib.model;

/** Holder of the conversation enums. The SDK's local store keeps its conversations internally. */
public final class Conversation {
    private Conversation() {
    }

    /** What a conversation is with: one user, a chat room, or a system account. */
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

    /** Whether new messages of a conversation notify. */
    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB(0),
        NOTIFY(1);

        private final int value;

        ConversationNotificationStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The status with that value; NOTIFY for a value no status has. */
        public static ConversationNotificationStatus setValue(int value) {
            for (ConversationNotificationStatus status : values()) {
                if (status.value == value) return status;
            }
            return NOTIFY;
        }
    }
}
