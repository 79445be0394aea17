package app.media;

import top.zibin.luban.CompressionPredicate;

/**
 * This compiles only while every CompressionPredicate method has a default body.
 */
public final class NoOpChatBridge implements CompressionPredicate {
}
