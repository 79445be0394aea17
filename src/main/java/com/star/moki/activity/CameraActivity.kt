/*
 * Runs a photo-taking screen on CameraX. Once the CAMERA permission is granted, it waits for the
 * view finder to be laid out, fetches the camera provider, picks a lens, and binds a preview and
 * an image capture use case. A capture tap writes a time-stamped JPEG and swaps the capture layer
 * for a preview layer that shows it. Cancel or back swaps them back, and submit compresses the
 * file off the main thread and finishes with a Photo under the key "photo". The fields
 * cameraProvider, imageCapture, lensFacing and photoFile carry state between these steps, and
 * until setUpCamera has stored a provider, every bind and capture does nothing.
 */
package com.star.moki.activity

import android.Manifest
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.star.moki.databinding.ActivityCameraBinding
import helpers.ImageCompressor
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.getCacheDirPath
import io.common.ext.setGone
import io.common.ext.launchSafe
import io.common.ext.startActivityForResult
import io.common.ext.loadImage
import io.common.ext.logInfo
import io.common.ext.setVisible
import app.media.AvatarInfo as Photo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import naming.DefaultRenameListener
import app.permission.PermissionManager
import res.LayoutIds
import util.ClickDebounce

class CameraActivity : BaseBindingAdaptActivity<ActivityCameraBinding>(LayoutIds.activity_camera) {

    companion object {
        /** Creates a time-stamped file inside [baseFolder] */
        private fun createFile(baseFolder: File, format: String, extension: String): File =
            File(baseFolder, SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + extension)

        /** The capture folder, or the app's files folder when it cannot be created */
        fun outputDirectory(): File {
            // The result of mkdirs is not used; the exists check below covers both a folder that
            // was already there and one just made, and otherwise falls back to filesDir.
            var file = File("${Utils.getApp().getCacheDirPath()}/capture")
            file.mkdirs()
            if (!file.exists()) {
                file = Utils.getApp().filesDir
            }
            return file
        }

        fun launchForResult(fragmentActivity: FragmentActivity) =
            fragmentActivity.startActivityForResult(CameraActivity::class.java, null)
    }

    private var imageCapture: ImageCapture? = null
    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var preview: Preview? = null
    private var photoFile: File? = null
    /**
     * A single thread, so capture callbacks run one at a time in the order they are queued.
     */
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    private var displayId: Int = -1


    override fun init(savedInstanceState: Bundle?) {
        val permissions = PermissionManager.requestActivity(this, arrayOf(Manifest.permission.CAMERA))
        // A denied permission closes the screen; on grant, all camera setup and click wiring
        // follow.
        permissions.observe(this) { granted ->
            if (granted != true) {
                finish()
                return@observe
            }
            // Posting defers setup until the view finder is attached, since its display is null
            // before then and bindCameraUseCases reads it.
            mBinding().viewFinder.post {
                // Keep track of the display in which this view is attached
                displayId = mBinding().viewFinder.display.displayId

                // Build UI controls
                updateCameraUi()

                // Set up the camera and its use cases
                setUpCamera()
            }
            try {
                // Each listener is wired in its own try block, so a failure on one button still
                // leaves the others registered.
                ClickDebounce.setOnClickListener(mBinding().cameraSwitch, 1000L, SwitchClickListener {
                    // Switch camera lens
                    lensFacing = if (CameraSelector.LENS_FACING_FRONT == lensFacing) {
                        CameraSelector.LENS_FACING_BACK
                    } else {
                        CameraSelector.LENS_FACING_FRONT
                    }
                    // Re-bind use cases to update selected camera
                    bindCameraUseCases()
                })
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            try {
                ClickDebounce.setOnClickListener(mBinding().submit, 1000L, SubmitClickListener {
                    lifecycleScope.launchSafe { submitPhoto() }
                })
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            try {
                // photoFile keeps pointing at the discarded file; the next capture replaces it
                // with a new one.
                ClickDebounce.setOnClickListener(mBinding().cancel, 1000L, CancelClickListener {
                    mBinding().previewLayer.setGone()
                    mBinding().captureLayer.setVisible()
                })
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        val previewLayer = mBinding().previewLayer
        // While a taken photo is shown, back discards it and returns to the capture layer instead
        // of leaving the screen.
        if (previewLayer.visibility == View.VISIBLE) {
            mBinding().previewLayer.setGone()
            mBinding().captureLayer.setVisible()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

    /** Compresses the taken photo and returns it as the result */
    private suspend fun submitPhoto() {
        // There is nothing to submit until a capture has set photoFile.
        if (photoFile == null) return
        showLoadingDialog()
        val newFile = compressImage(photoFile!!.absolutePath)
        // When compression yields no file, the dialog is hidden and the screen stays open, so the
        // user can submit again.
        if (newFile != null) {
            // The photo's pixel size, read from the file's bounds only.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(newFile.absolutePath, bounds)
            val size = intArrayOf(bounds.outWidth, bounds.outHeight)
            val result = Photo(
                newFile.name,
                Uri.fromFile(newFile),
                newFile.absolutePath,
                newFile.lastModified(),
                size[0], size[1], 0,
                newFile.length(), 0L,
                "image"
            )
            // The result travels only through this bundle; the source file was already deleted by
            // compressImage when the output path differed.
            finishForResult(bundleOf("photo" to result))
        }
        hideLoadingDialog()
    }


    /** Initialize CameraX, and prepare to bind the camera use cases  */
    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so the button update and the binding below touch
        // views on the UI thread.
        cameraProviderFuture.addListener(
            {
                // CameraProvider
                cameraProvider = cameraProviderFuture.get()

                // Select lensFacing depending on the available cameras
                lensFacing = if (!hasFrontCamera() && hasBackCamera()) {
                    CameraSelector.LENS_FACING_BACK
                } else {
                    CameraSelector.LENS_FACING_FRONT
                }

                // Enable or disable switching between cameras
                updateCameraSwitchButton()

                // Build and bind the camera use cases
                bindCameraUseCases()
            }, ContextCompat.getMainExecutor(this)
        )
    }

    /** Sets up the capture button to take a photo  */
    private fun updateCameraUi() {
        try {
            ClickDebounce.setOnClickListener(mBinding().cameraCapture, 1000L, CaptureClickListener {
                // Get a stable reference of the modifiable image capture useCase
                imageCapture?.let { imageCapture ->
                    // Create time-stamped output file to hold the image
                    photoFile = createFile(outputDirectory(), "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg")

                    val metadata = ImageCapture.Metadata().apply {
                        // Mirror image when using the front camera
                        isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
                    }

                    // Create output options object which contains file + metadata
                    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile!!)
                        .setMetadata(metadata)
                        .build()

                    // Setup image capture listener which is triggered after photo has been taken
                    imageCapture.takePicture(
                        outputOptions, executor,
                        object : ImageCapture.OnImageSavedCallback {
                            // A failed capture is only logged; the capture layer stays visible.
                            override fun onError(exc: ImageCaptureException) {
                                Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                            }

                            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                                // onImageSaved arrives on the executor thread, so the layer swap
                                // and image load are posted to the UI thread.
                                runOnUiThread {
                                    mBinding().previewLayer.setVisible()
                                    mBinding().imagePreview.loadImage(photoFile, 0)
                                    mBinding().captureLayer.setGone()
                                }
                            }
                        })
                }
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun updateCameraSwitchButton() {
        try {
            with(mBinding().cameraSwitch) {
                // Switching is allowed only when both lenses exist; if the provider cannot answer,
                // the button is disabled.
                isEnabled = hasBackCamera() && hasFrontCamera()
            }
        } catch (exception: CameraInfoUnavailableException) {
            mBinding().cameraSwitch.isEnabled = false
        }
    }

    @Throws(CameraInfoUnavailableException::class)
    private fun hasBackCamera(): Boolean {
        // Before setUpCamera stores a provider, this reports false rather than throwing.
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    @Throws(CameraInfoUnavailableException::class)
    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    /** Picks 4:3 or 16:9, whichever is closer to the given size */
    private fun aspectRatio(width: Int, height: Int): Int {
        // Orientation does not matter, since the long side is divided by the short. For 1080x2340
        // the ratio is about 2.167: its distance to 4:3 is 0.833 and to 16:9 is 0.389, so 16:9
        // wins. A 1200x1600 display gives exactly 1.333 and picks 4:3, and ties go to 4:3.
        val ratio = max(width, height).toDouble() / min(width, height)
        if (abs(ratio - 4.0 / 3.0) <= abs(ratio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    /** Declare and bind preview and capture use cases  */
    private fun bindCameraUseCases() {
        // Read the display metrics to choose the aspect ratio
        val metrics = DisplayMetrics().also { mBinding().viewFinder.display.getRealMetrics(it) }

        // Preview and capture get the same target ratio and rotation, both derived from the full
        // display.
        val previewRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels)

        val rotation = mBinding().viewFinder.display.rotation

        // CameraProvider
        val cameraProvider = cameraProvider

        // CameraSelector
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // Fresh use cases are built on every bind and replace the fields, so later captures use
        // the ones bound to the current lens.
        preview = Preview.Builder()
            .setTargetAspectRatio(previewRatio)
            .setTargetRotation(rotation)
            .build()

        // ImageCapture
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(previewRatio)
            .setTargetRotation(rotation)
            .build()

        // Must unbind the use-cases before rebinding them
        cameraProvider?.unbindAll()

        try {
            // Binding ties the camera to this activity's lifecycle; with no provider yet, camera
            // stays null and nothing is bound. A selector for a missing lens throws here, and the
            // failure is only logged.
            camera = cameraProvider?.bindToLifecycle(this, cameraSelector, preview, imageCapture)

            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(mBinding().viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed", exc)
        }
    }

    /**
     * Runs on the IO dispatcher. It compresses at quality 100 into the external cache folder, with
     * names from DefaultRenameListener. On success it deletes the source unless the output reused
     * its path, and it returns null when no file was produced.
     */
    suspend fun compressImage(path: String): File? = withContext(Dispatchers.IO) {
        val newStr = ImageCompressor.with(mContext).load(path).setQuality(100)
            .setTargetDir(externalCacheDir?.absolutePath.toString())
            .setRenameListener(DefaultRenameListener()).get(path)
        if (newStr != null) {
            logInfo("压缩成功 oldPath = $path  newPath = ${newStr.absolutePath}")
            if (path != newStr.absolutePath) File(path).delete()
        }
        newStr
    }
}
