/*
 * Goes from the launcher through quick login to the home screen, then idles the main looper so the
 * recommend page and its indicator are built. The titles are collected by walking the indicator's
 * view tree, compared with the pager's pages, and the last one is tapped; the pager must move to
 * that index and the title must take the selected color.
 */
package com.star.moki.views

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.conversation.follow.RecommendFragment
import com.star.moki.R
import com.star.moki.TestBackend
import com.star.moki.activity.HomeActivity
import com.star.moki.activity.LauncherActivity
import com.star.moki.activity.MultiLoginActivity
import com.star.moki.next
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home screen's category tabs: the indicator over the recommend page shows the categories'
 * titles, marks the one on show, and a tap on a title shows its page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsIndicatorTest {

    @Test
    fun categoryTitlesShowAndTapShowsTheirPage() {
        // Read only so the backend server is set up before the app's first request.
        TestBackend.server
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        next(MultiLoginActivity::class.java).findViewById<View>(R.id.quick).performClick()
        val home = next(HomeActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        val page = home.supportFragmentManager.fragments.filterIsInstance<RecommendFragment>().single().requireView()
        val pager = page.findViewById<ViewPager2>(R.id.content)
        val titles = titlesIn(page.findViewById<MagicIndicator>(R.id.indicator))
        assertEquals(listOf("Recommended"), titles.map { it.text.toString() })
        // One title for each page the pager holds.
        assertEquals(pager.adapter!!.itemCount, titles.size)

        // With the single "Recommended" category, last is 0, so the tap lands on the page already
        // shown.
        val last = titles.lastIndex
        titles[last].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(last, pager.currentItem)
        // The selected title's color; the index check alone cannot tell whether the title was
        // marked.
        assertEquals(Color.parseColor("#333333"), titles[last].currentTextColor)
    }

    /**
     * Walks the tree depth first, so titles come back in the order they sit in the layout.
     */
    private fun titlesIn(view: View): List<SimplePagerTitleView> = when (view) {
        is SimplePagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { titlesIn(view.getChildAt(it)) }
        else -> emptyList()
    }
}
