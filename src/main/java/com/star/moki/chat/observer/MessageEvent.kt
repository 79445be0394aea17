/*
 * Event carrying a chat Message and flags for how to apply it.
 */
package com.star.moki.chat.observer

import io.message.chat.db.model.Message

data class MessageEvent(var notChangePositionUi:Boolean = false,var removeMessage:Boolean = false,var message: Message)
