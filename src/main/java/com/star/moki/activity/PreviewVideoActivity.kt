/*
 * Plays a video in a full-screen player, either straight from a path passed in the launching
 * intent or after downloading the media of a cached chat message through RongIMClient. For a
 * remote message, init shows a progress dialog and starts the download. On success it writes the
 * downloaded local and thumbnail paths back into the cached message through loadMedia, then plays
 * the file. The dialog and progressBar are shared state: building the lazy dialog is what assigns
 * progressBar. onDestroy relies on that, and on the stored message, to dismiss the dialog and
 * cancel a download still in progress.
 */
package com.star.moki.activity

import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import app.chat.message.MessageCache
import app.chat.message.toRongMessage
import message.updateMessage
import app.resources.LayoutIds
import app.resources.ResourceIds
import resources.StyleIds
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.databinding.ActivityPreviewUserinfoBinding
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.dpToPxInt
import io.common.ext.launchSafe
import io.common.ext.logError
import io.common.ext.removeFromParent
import io.library.video.PlayerManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.SightMessage

class PreviewVideoActivity : BaseBindingAdaptActivity<ActivityPreviewUserinfoBinding>(LayoutIds.activity_preview_userinfo) {

    /**
     * Built on first access only, and building it assigns progressBar as a side effect; until then
     * progress updates to the bar are skipped by the null-safe call.
     */
    private val dialog: Dialog by lazy {
        Dialog(this, StyleIds.download_dialog).apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            window?.setLayout(320.dpToPxInt(), 200.dpToPxInt())
            val contentView = View.inflate(this@PreviewVideoActivity, LayoutIds.dialog_download_progress, null)
            contentView.bringToFront()
            setContentView(contentView)
            progressBar = findViewById(ResourceIds.download_progress)
        }
    }

    private val player: PlayerManager by lazy {
        PlayerManager(this)
    }

    private var progressBar: ProgressBar? = null

    /**
     * Writes the downloaded file and thumbnail URIs into the cached message's SightMessage content
     * and persists it. If the id is not in the cache nothing happens, and non-sight content is
     * passed to updateMessage unchanged.
     */
    private fun loadMedia(i: Int, localPath: Uri, thumbUri: Uri) {
        lifecycleScope.launchSafe {
            val msg = MessageCache.getMessageById(i)
            val content = msg?.content
            if (content is SightMessage) {
                content.localPath = localPath
                content.thumbUri = thumbUri
            }
            msg?.updateMessage(needUpdate = true)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        player.bindLifecycle(this)
        player.player.setPlayerBackgroundColor(Color.TRANSPARENT)

        // The player view is detached from any earlier parent first, since an Android view can
        // have only one parent; index 0 places it beneath the container's other children.
        player.player.removeFromParent()
        mBinding().container.addView(player.player, 0)

        val uri = intent?.extras?.getString("uri")
        val messageId = intent?.extras?.getInt("messageId",-1)
        intent?.extras?.getString("name")
        val isLocal = intent?.extras?.getBoolean("isLocal",false)

        // isLocal is a nullable Boolean, so a missing extras bundle falls through to the download
        // branch.
        if (isLocal == true) {
            // A missing uri ends init here without playing anything.
            player.startPlayback(uri ?: return)
        } else {
            lifecycleScope.launchSafe {
                // When extras exist, a missing messageId key yields -1 rather than null, so only a
                // null extras bundle stops the coroutine here.
                val msgId = messageId?:return@launchSafe
                val chatMessage = MessageCache.getMessageById(msgId)
                // Kept in the field so onDestroy can cancel this download.
                message = chatMessage?.toRongMessage()

                if (!dialog.isShowing) {
                    dialog.show()
                }
                RongIMClient.getInstance().downloadMediaMessage(
                    message,
                    object : IRongCallback.IDownloadMediaMessageCallback {
                        override fun onSuccess(message: Message?) {
                            dialog.cancel()

                            val msg= message?.content

                            if (msg is SightMessage){
                                val localPath = msg.localPath
                                val thumbUri = msg.thumbUri
                                loadMedia(msgId,localPath,thumbUri)
                                // Plays from the path just read from the content; the cache update
                                // in loadMedia runs in its own coroutine and is not awaited.
                                player.startPlayback(msg.localPath.toString())
                            }
                        }

                        override fun onCanceled(message: Message?) {
                            dialog.cancel()
                        }

                        // progressBar is already set here, because dialog.show() above built the
                        // dialog before the download began.
                        override fun onProgress(message: Message?, progress: Int) {
                            progressBar?.progress = progress
                            logError("PreviewVideoActivity =$progress")
                        }

                        override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                            // Shows the error's message and numeric code; either prints as null
                            // when errorCode is null.
                            ToastUtils.showShort("${errorCode?.message}  ${errorCode?.code}")
                            dialog.cancel()
                        }

                    })
            }
        }
    }

    var message: Message? = null

    override fun onDestroy() {
        super.onDestroy()

        // progressBar is only set once the dialog has been built, so local playback never builds
        // it here.
        if (progressBar != null && dialog.isShowing) {
            dialog.dismiss()
        }

        progressBar = null

        // message is only assigned in the download branch, so local playback skips the cancel.
        if (message != null) {
            RongIMClient.getInstance().cancelDownloadMediaMessage(
                message,
                null
            )
        }
    }
}
