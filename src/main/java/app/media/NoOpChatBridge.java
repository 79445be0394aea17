package app.media;

import bridge.ChatBridge;

/**
 * This compiles only while every ChatBridge method has a default body.
 */
public final class NoOpChatBridge implements ChatBridge {
}
