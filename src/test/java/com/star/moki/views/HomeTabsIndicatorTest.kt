package com.star.moki.views

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.conversation.follow.RecommendFragment
import com.star.moki.R
import com.star.moki.TestBackend
import com.star.moki.activity.HomeActivity
import com.star.moki.activity.LauncherActivity
import com.star.moki.activity.MultiLoginActivity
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
        TestBackend.server
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        next(MultiLoginActivity::class.java).findViewById<View>(R.id.quick).performClick()
        val home = next(HomeActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        val page = home.supportFragmentManager.fragments.filterIsInstance<RecommendFragment>().single().requireView()
        val pager = page.findViewById<ViewPager2>(R.id.content)
        val titles = titlesIn(page.findViewById<MagicIndicator>(R.id.indicator))
        assertEquals(listOf("Recommended"), titles.map { it.text.toString() })
        assertEquals(pager.adapter!!.itemCount, titles.size)

        val last = titles.lastIndex
        titles[last].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(last, pager.currentItem)
        assertEquals(Color.parseColor("#333333"), titles[last].currentTextColor)
    }

    private fun titlesIn(view: View): List<SimplePagerTitleView> = when (view) {
        is SimplePagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { titlesIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : Activity> next(type: Class<T>): T {
        val intent = nextIntent()
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until the app asks for a screen. */
    private fun nextIntent(timeoutMillis: Long = 20_000): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no screen started")
    }
}
