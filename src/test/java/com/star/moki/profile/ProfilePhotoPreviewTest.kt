/*
 * Gives Alice two photos on the server, opens her profile and taps the banner's photo. The preview
 * must show the expected marker text and receive, under "imagePaths", the thumbnail750 form of
 * both URLs in their stored order.
 */
package com.star.moki.profile

import android.view.View
import android.view.ViewGroup
import app.image2.thumbnail750
import backend.ProfileRoutes
import backend.ProfileRoutes.Resource
import com.star.moki.R
import com.star.moki.next
import com.star.moki.profile.ProfileKit.waitUntil
import com.star.moki.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preview.com.previewlibrary.GPreviewActivity

/** A tap on a profile's photo banner opens the full-screen preview of the user's photos. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoPreviewTest {

    @Test
    fun bannerPhotoOpensThePreview() {
        ProfileKit.signIn()
        val alice = ProfileKit.otherUser("Alice")
        val base = ProfileKit.server.baseUrl + "files/"
        ProfileRoutes.resources[alice.id] = mutableListOf(Resource(21, base + "img/1.png", 0, "1"), Resource(22, base + "img/2.png", 1, "1"))

        val profile = ProfileKit.openProfile(alice)
        var photo: View? = null
        waitUntil("the banner's photo") { photo = profile.findViewById(R.id.cl_root); photo != null }
        photo!!.performClick()

        val preview = next(GPreviewActivity::class.java)
        // The first child of the preview's content view holds the pages and their markers.
        val pages = (preview.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
        assertEquals(listOf("\u25CF \u25CB"), texts(pages))
        val urls = preview.intent.getParcelableArrayListExtra<app.preview.PreviewItem>("imagePaths")!!.map { it.url }
        // Each expected URL goes through the same thumbnail750 mapping, in the order the resources
        // were stored.
        assertEquals(listOf("1", "2").map { (base + "img/$it.png").thumbnail750() }, urls)
    }
}
