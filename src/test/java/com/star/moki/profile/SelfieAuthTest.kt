package com.star.moki.profile

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.media.AvatarInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.R
import com.star.moki.activity.AuthenticationActivity
import com.star.moki.activity.CameraActivity
import com.star.moki.next
import com.star.moki.profile.ProfileKit.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Selfie authentication: Next opens the camera; its photo comes back, is uploaded and submitted,
 * and the screen closes with a toast.
 */
@RunWith(RobolectricTestRunner::class)
class SelfieAuthTest {

    @Test
    fun selfieIsUploadedAndSubmitted() {
        val me = ProfileKit.signIn()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val auth = ProfileKit.start(AuthenticationActivity::class.java)
        auth.findViewById<View>(R.id.btn_next).performClick()
        val camera = next(CameraActivity::class.java)
        ProfileKit.settle(1000)
        // Robolectric has no camera: the capture takes no picture, and the preview stays hidden.
        camera.findViewById<View>(R.id.camera_capture).performClick()
        ProfileKit.settle(1000)
        assertEquals(View.GONE, camera.findViewById<View>(R.id.preview_layer).visibility)

        // The photo the camera returns, by the result key its screen was started with.
        val file = File(CameraActivity.outputDirectory(), "selfie.jpg")
        file.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val photo = AvatarInfo(file.name, Uri.fromFile(file), file.absolutePath, file.lastModified(), 60, 80, 0, file.length(), 0L, "image")
        LiveEventBus.get(camera.intent.getStringExtra("activityRequestCode")!!, Bundle::class.java).post(bundleOf("photo" to photo))
        waitUntil("the submit") { auth.isFinishing }
        assertEquals("Submitted. Please wait for review.", ProfileKit.toastText())
        val url = ProfileKit.backend.account(me).authenticationPhoto
        assertTrue(url, ProfileKit.backend.files[url]?.contentEquals(file.readBytes()) == true)
    }
}
