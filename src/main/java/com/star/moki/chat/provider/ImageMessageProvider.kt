/*
 * Renders an image chat message. It parses the optional JSON extra, sizes the image view from the
 * thumbnail bitmap or from the extra's dimensions, and shows a tip line on some received messages.
 * It then loads the local or remote image and opens a preview when the image is tapped.
 * ImageMessageViewHolder finds its two child views on first use and keeps them. bind takes the
 * holder from the item view's tag, or builds a new one when the tag holds none.
 */
package com.star.moki.chat.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.reflect.TypeToken
import extra.ExtraMessage
import io.common.ext.formatString
import io.common.ext.loadImage
import io.common.ext.pxToSp
import io.common.ext.setGone
import io.common.ext.setVisible
import io.common.utils.Convert
import io.message.chat.db.model.Message
import io.rong.message.ImageMessage
import io.rong.message.utils.BitmapUtil
import messaging.MessageProviderTag
import app.preview.PreviewLauncher
import res.Ids
import res.Layouts
import res.Strings
import util.ClickDebounce

@MessageProviderTag(messageContent = ImageMessage::class)
class ImageMessageProvider : BaseMessageProvider() {

    class ImageMessageViewHolder(item: View) {

        companion object {
            fun findImageView(view: View) =
                view.findViewById<ImageView>(Ids.imageMessageImage)

            fun findTextView(view: View) =
                view.findViewById<TextView>(Ids.imageMessageTip)
        }

        /**
         * Renames the JVM getter of this delegated property so it does not clash with the explicit
         * getImageView() below; the view is looked up once, on first access.
         */
        @get:JvmName("lazyImageView")

        private val imageView by lazy {
            findImageView(item)
        }

        @get:JvmName("lazyTextView")

        private val textView by lazy {
            findTextView(item)
        }

        fun getImageView(): ImageView = imageView

        fun getTextView(): TextView = textView

        fun hideText() {
            textView.setGone()
        }

        fun showText() {
            textView.setVisible()
        }
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {
        // Anything that is not ImageMessage content, including a null message, leaves the row
        // untouched.
        val imageMessage = message?.content as? ImageMessage ?: return
        val item: View = getItemView(parent)

        val itemViewHolder =
            (item.tag as? ImageMessageViewHolder) ?: ImageMessageViewHolder(item)

        // A malformed extra string is caught and treated like a missing one, so sizing and the tip
        // fall back to their defaults.
        val extraMessage: ExtraMessage? = if (imageMessage.extra != null) {
            try {
                Convert.fromJson(
                    imageMessage.extra,
                    object : TypeToken<ExtraMessage>() {}.type
                )
            } catch (_: Exception) {
                null
            }
        } else {
            null
        }

        val imageView = itemViewHolder.getImageView()
        val layoutParams = imageView.layoutParams

        var width = 0
        var height = 0

        if (layoutParams != null) {
            // The thumbnail takes priority when present. If its bitmap cannot be decoded, the
            // extra's size is not tried, both values stay 0, and the fixed height is used.
            if (imageMessage.thumUri != null) {
                val bitmap = BitmapUtil.getFactoryBitmap(item.context, imageMessage.thumUri)
                bitmap?.let { bitmap ->
                    width = bitmap.width
                    height = bitmap.height
                }
            } else {
                extraMessage?.let { extraMessage ->
                    width = extraMessage.width
                    height = extraMessage.height
                }
            }
            // Keep the image's aspect ratio, capping the height; fall back to a fixed height when the size is unknown
            if (width != 0 && height != 0) {
                // With P = 120.pxToSp(): a 400x300 image gets P*300/400 = 0.75P, while a 300x900
                // image gets 3P, which is capped at 180.pxToSp(). Multiplying before dividing keeps
                // integer precision.
                layoutParams.height = minOf(120.pxToSp() * height / width, 180.pxToSp())
            } else {
                layoutParams.height = 120.pxToSp()
            }
        }

        imageView.layoutParams = layoutParams

        // The tip appears only for received messages whose extra text is neither empty nor "0".
        // Every other case hides it, so a reused row never keeps an older tip.
        if (!extraMessage?.text.isNullOrEmpty()
            && extraMessage?.text != "0"
            && message?.messageDirection == io.rong.imlib.model.Message.MessageDirection.RECEIVE
        ) {
            itemViewHolder.getTextView().text = formatString(Strings.imageTipFormat, extraMessage?.text)
            itemViewHolder.showText()
        } else {
            itemViewHolder.hideText()
        }

        // The local file is preferred over the remote URL; when neither is set, null is passed to
        // the loader.
        itemViewHolder.getImageView().loadImage(
            if (imageMessage.localUri != null) imageMessage.localUri else if (imageMessage.mediaUrl != null) imageMessage.mediaUrl else null,
            0
        )

        try {
            // Repeat taps within 1000 ms are ignored. The URL is chosen again at tap time in the
            // same local-first order. Nothing opens when there is no top activity or when both
            // URIs are null.
            ClickDebounce.setOnClickListener(itemViewHolder.getImageView(), 1000L) {
                val imageView = it as ImageView
                ActivityUtils.getTopActivity()?.let { activity ->
                    val url = if (imageMessage.localUri != null) imageMessage.localUri
                    else if (imageMessage.mediaUrl != null) imageMessage.mediaUrl
                    else null
                    url?.let {
                        PreviewLauncher.previewSingle(activity, url.toString(), imageView)
                    }
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun getLayoutId(): Int = Layouts.imageMessage

    override fun showProgress(): Boolean = true
}
