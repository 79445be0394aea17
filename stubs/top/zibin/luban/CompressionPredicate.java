/*
 * Stand-in for Luban's CompressionPredicate (top.zibin.luban, which no registry serves): decides which paths are
 * compressed. apply has a default, true (compress every path), as the app's one predicate
 * (app.media.NoOpChatBridge) implements nothing.
 */
package top.zibin.luban;

public interface CompressionPredicate {
    default boolean apply(String path) {
        return true;
    }
}
