/*
 * Keeps one lazily built CameraVideoManager behind a singleton and tracks whether capture is
 * running in isRunning. startPreview starts capture and attaches a TextureView, stopPreview stops
 * capture, and the other preview methods start capture first when it is not running. Both
 * startPreview and stopPreview return early when the camera permission is not granted.
 */
package io.agora.capture.preview

import android.Manifest
import android.view.TextureView
import app.permission.PermissionManager
import com.blankj.utilcode.util.Utils
import io.agora.capture.video.camera.CameraVideoManager

class CameraManager {

    private val mVideoManager: CameraVideoManager by lazy {
        CameraVideoManager(Utils.getApp())
    }
    private var isRunning = false

    companion object {

        private val sInstance: CameraManager by lazy {
            CameraManager()
        }

        fun getInstance() = sInstance
    }

    fun setVideoSource() {
    }

    fun setOnTrackListener(listener: ((Long, Long) -> Unit)?) {
    }

    fun blurFrame(b: Boolean) {
    }

    /**
     * Without camera permission nothing happens and isRunning stays false, so a later call can try
     * again.
     */
    fun startPreview(texture: TextureView) {
        if (!PermissionManager.hasPermissions(Utils.getApp(), arrayOf(Manifest.permission.CAMERA))
        ) return
        if (isRunning) {
            return
        }
        isRunning = true
        mVideoManager.startCapture()
        mVideoManager.setLocalPreview(texture, "locale")
    }

    fun stopPreview() {
        if (!PermissionManager.hasPermissions(Utils.getApp(), arrayOf(Manifest.permission.CAMERA))
        ) return
        if (!isRunning) {
            return
        }
        isRunning = false
        mVideoManager.setFacing(1)
        mVideoManager.stopCapture()
    }

    fun isRunning() = isRunning

    /**
     * When capture is stopped, startPreview first attaches the texture as "locale"; the line below
     * then attaches it again under textureId.
     */
    fun setLocalPreview(texture: TextureView, textureId: String = "locale") {
        if (!isRunning) {
            startPreview(texture)
        }
        mVideoManager.setLocalPreview(texture, textureId)
    }

    /**
     * Unlike setLocalPreview, this attaches the texture only once, either through startRtcPreview
     * or directly.
     */
    fun setRTCLocalPreview(texture: TextureView) {
        if (!isRunning) {
            startRtcPreview(texture)
        } else {
            mVideoManager.setLocalPreview(texture, "locale")
        }
    }

    fun startRtcPreview(texture: TextureView) {
        if (isRunning) return
        setVideoSource()
        startPreview(texture)
    }

    fun stopPreview(textureId: String = "locale") {
    }

    fun switchCamera() {
        mVideoManager.switchCamera()
    }
}
