/*
 * Obtains one media item and hands its Uri back through LiveEventBus. The intent's type extra
 * picks the path. The video value records a clip with the camera into a fixed file. Any other
 * value opens the system photo picker, image-only for the image value and video-only otherwise. On
 * success, finishForResult posts a Bundle holding uri under the key from activityRequestCode and
 * then finishes. Cancelling or failing finishes with nothing posted.
 */
package io.common.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.blankj.utilcode.util.AppUtils
import java.io.File

class PickMediaActivity : ComponentActivity() {
    private var mediaType: Int = android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.apply {
            // A missing extras bundle and a missing type both fall back to the image type.
            mediaType = intent.extras?.getInt(
                "type",
                android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            ) ?: android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        }

        if (mediaType == android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            // createCaptureUri returns the same Uri on every call, so after the activity is
            // recreated the callback still posts the right file.
            val uri = createCaptureUri()

            // Launchers are registered on every onCreate, before the activity starts, so a result
            // that arrives after recreation still reaches this callback.
            val launcher = registerForActivityResult(
                CaptureVideoContract()
            ) { success ->
                if (success) {
                    // Video was captured successfully
                    finishForResult(bundleOf("uri" to uri))
                } else {
                    // Failed to capture video
                    Toast.makeText(this, "capture video fail", Toast.LENGTH_LONG).show()
                    this@PickMediaActivity.finish()
                }
            }

            // Launching only on a fresh start stops a recreated activity from opening the camera
            // or picker a second time.
            if (savedInstanceState == null) launcher.launch(uri)
        } else {
            val launcher = registerForActivityResult(
                ActivityResultContracts.PickVisualMedia()
            ) { uri ->
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    // Persist access permissions
                    val takeFlags = android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
                    try {
                        // Persisting keeps the Uri readable later. Grants that cannot be persisted
                        // throw, and the Uri is returned anyway.
                        contentResolver.takePersistableUriPermission(uri, takeFlags)
                    } catch (e: Exception) {
                        // ignore if cannot take persistent permission
                    }

                    finishForResult(bundleOf("uri" to uri))
                } else {
                    this@PickMediaActivity.finish()
                }
            }

            if (savedInstanceState == null) launcher.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(
                        if (mediaType == android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                            ActivityResultContracts.PickVisualMedia.ImageOnly
                        else
                            ActivityResultContracts.PickVisualMedia.VideoOnly
                    )
                    .build()
            )
        }
    }

    fun finishForResult(result: Bundle) {
        val key = intent?.getStringExtra("activityRequestCode")
        // Without a non-blank key nothing is posted and the activity just finishes.
        if (key != null && key.isNotBlank()) {
            LiveEventBus
                .get(key, Bundle::class.java)
                .post(result)
        }

        super@PickMediaActivity.finish()
    }

    fun createCaptureUri(): Uri {
        // The fixed file name means each capture overwrites the previous one. The authority must
        // match a FileProvider declared for the app.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "captured_video.mp4")
        return FileProvider.getUriForFile(this, "${AppUtils.getAppPackageName()}.fileprovider", file)
    }

    inner class CaptureVideoContract : ActivityResultContracts.CaptureVideo() {

        override fun createIntent(context: Context, input: Uri): Intent {
            var intent = super.createIntent(context, input).apply {
                putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60) // Time in seconds
            }

            return intent
        }
    }
}
