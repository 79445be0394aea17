package app.im.message

/**
 * Marks the app's own message contents (the `com.star.moki.chat.content` messages): each gives the
 * one-line summary shown in the conversation list and in notifications.
 */
interface ChatMessageMarker {
    val summary: CharSequence?
}
