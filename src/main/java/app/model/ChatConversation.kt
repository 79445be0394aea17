/*
 * Pairs a stored Conversation with an integer online status; being a data class, it gets generated
 * equality and copy.
 */
package app.model

import io.message.chat.db.model.Conversation

data class ChatConversation(
    val conversation: Conversation, val onlineStatus: Int
)
