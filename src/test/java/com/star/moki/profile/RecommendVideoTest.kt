package com.star.moki.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.ProfileRoutes
import backend.ProfileRoutes.Resource
import com.star.moki.R
import com.star.moki.activity.EditProfileActivity
import com.star.moki.activity.PreviewActivity
import com.star.moki.next
import com.star.moki.profile.ProfileKit.waitUntil
import com.star.moki.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

/** A video of one's own, previewed from the profile editor, is set as the recommended video on the server. */
@RunWith(RobolectricTestRunner::class)
class RecommendVideoTest {

    @Test
    fun videoPreviewSetsTheRecommendedVideo() {
        val me = ProfileKit.signIn()
        val base = ProfileKit.server.baseUrl + "files/"
        ProfileRoutes.resources[me] = mutableListOf(
            Resource(11, base + "img/p.png", 0, "1"), Resource(12, base + "video/a.mp4", 1, "2"), Resource(13, base + "video/b.mp4", 2, "2"),
        )
        ProfileRoutes.recommendedVideos[me] = 12
        // The device's media player plays any video for ten seconds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
        ProfileKit.mineTab().findViewById<View>(R.id.avatar).performClick()
        val profile = next(EditProfileActivity::class.java)
        val grid = profile.findViewById<RecyclerView>(R.id.recycler_view)
        // The avatar, the photo, the two videos (the recommended one labelled) and the add tile.
        waitUntil("the photos") { grid.childCount == 5 }
        assertEquals(listOf("Cover", "VIP"), (0..4).flatMap { texts(grid.getChildAt(it)) })

        // The recommended video offers nothing; the other one is set as recommended.
        grid.getChildAt(2).performClick()
        assertEquals(View.GONE, next(PreviewActivity::class.java).findViewById<View>(R.id.tv_set_recommend_video).visibility)
        grid.getChildAt(3).performClick()
        val button = next(PreviewActivity::class.java).findViewById<View>(R.id.tv_set_recommend_video)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        waitUntil("the recommend") { button.visibility == View.GONE }
        assertEquals("Set as recommended video", ProfileKit.toastText())
        assertEquals(13L, ProfileRoutes.recommendedVideos[me])
    }
}
