/*
 * Keeps a process-wide map from message tags to message classes, seeded with five built-in
 * RongIMClient types. registerClasses stores each class under its getMessageTag value, then
 * registers the whole list with RongIMClient. findClass returns null for a tag never stored.
 */
package app.im.message

import io.message.chat.content.getMessageTag
import io.rong.imlib.RongIMClient
import io.rong.message.CommandMessage
import io.rong.message.CommandNotificationMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

class MessageTypeRegistry {

    companion object {

        /**
         * SYNCHRONIZED makes concurrent first calls share one instance.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MessageTypeRegistry() }

        fun getInstance(): MessageTypeRegistry {
            return lazyInstance.value
        }

        fun registerClass(clazz: Class<*>) {
            // A class whose tag is already present replaces the earlier entry.
            getInstance().messageClasses[clazz.getMessageTag()] = clazz
        }

        fun registerClasses(clazz: List<Class<*>>) {
            clazz.forEach {
                registerClass(it)
            }
            RongIMClient.registerMessageType(clazz)
        }
    }

    private val messageClasses = hashMapOf<String, Class<*>>()

    init {
        messageClasses["RC:TxtMsg"] = TextMessage::class.java
        messageClasses["RC:CmdNtf"] = CommandNotificationMessage::class.java
        messageClasses["RC:CmdMsg"] = CommandMessage::class.java
        messageClasses["RC:ImgMsg"] = ImageMessage::class.java
        messageClasses["RC:VcMsg"] = VoiceMessage::class.java
    }

    fun findClass(objName: String): Class<*>? {
        return messageClasses[objName]
    }
}
