/*
 * Renders chat items for SightMessage content as a thumbnail that opens a video preview when
 * tapped. bind leaves the view untouched when the content is missing or of another type. Otherwise
 * it loads the thumbnail and sets a debounced click that passes the video source, name and message
 * id to Navigator.
 */
package com.star.moki.chat.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.annotation.RegisterMessageProvider
import util.ClickDebounce
import app.common.Navigator
import app.resources.LayoutIds
import app.resources.ResourceIds
import io.common.ext.loadImage
import io.message.chat.db.model.Message
import io.rong.message.SightMessage

@RegisterMessageProvider(messageContent = SightMessage::class)
class VideoMessageProvider : BaseMessageProvider() {
    override fun getLayoutId(): Int {
        return LayoutIds.itemVideoMessage
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        val content = message?.content as? SightMessage ?: return
        val itemView = getItemView(parent)
        // Reuses a holder found in the tag; a new one is not stored
        val holder = itemView.tag as? VideoViewHolder ?: VideoViewHolder(itemView)
        holder.run {
            // The local file is preferred for the thumbnail, with thumbUri used when localPath is
            // null.
            image.loadImage(content.localPath ?: content.thumbUri)
            runCatching {
                ClickDebounce.setOnClickListener(itemView, 1000L, View.OnClickListener {

                    // message cannot be null here, since a null message leaves content null and
                    // returns early; the source again prefers localPath, falling back to mediaUrl.
                    Navigator.showPreviewVideo(
                        content.localPath ?: content.mediaUrl,
                        content.name,
                        message!!.messageId,
                    )
                })
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    class VideoViewHolder(item: View) {
        val image by lazy { item.findImage() }

        private fun View.findImage() = findViewById<ImageView>(ResourceIds.thumbnail)
    }
}
