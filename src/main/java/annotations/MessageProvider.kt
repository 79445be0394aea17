package annotations

import io.rong.imlib.model.MessageContent
import kotlin.reflect.KClass

/**
 * Names the message content a chat message provider draws: the provider is registered under that
 * content's MessageTag value (its object name).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MessageProvider(val messageContent: KClass<out MessageContent>)
