package messaging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import annotations.MessageProvider as ProviderFor
import io.message.chat.content.getMessageTag
import io.message.chat.db.model.Message

/**
 * Draws one kind of chat message content inside a message row's bubble. A subclass names its
 * content with the provider annotation, gives its layout, and binds a message into that layout.
 */
abstract class MessageProvider {

    private var itemView: View? = null

    /**
     * The layout this provider draws in.
     */
    abstract fun getLayoutId(): Int

    /**
     * Fills the item view with the message; parent is the row the item view sits in.
     */
    abstract fun bind(parent: ViewGroup, message: Message?, position: Int)

    /**
     * Whether the row shows the SDK's sending progress itself (media being uploaded), so the
     * sender leaves the message's sent status as the SDK set it.
     */
    open fun showProgress(): Boolean = false

    /**
     * The provider's view, inflated from getLayoutId on first use and the same view afterwards.
     * A row keeps one provider per content type, so its view is built once per row.
     */
    fun getItemView(parent: ViewGroup): View =
        itemView ?: LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false).also {
            itemView = it
        }

    /**
     * The object name (MessageTag value) of the content named by the provider annotation, or ""
     * when the class carries none.
     */
    fun getObjectName(): String =
        javaClass.getAnnotation(ProviderFor::class.java)?.messageContent?.java?.getMessageTag() ?: ""
}
