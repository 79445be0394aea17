/*
 * Connects a MagicIndicator to a ViewPager2 by registering a page-change callback that forwards
 * scroll state, scroll offset and selection to the indicator. The circle variants first install a
 * CircleNavigator with the given dot count, spacing and colour, and the consecutive variant
 * registers on the inner viewPager2 of a ConsecutiveViewPager2.
 */
package app.indicator

import android.content.Context
import android.graphics.Color

import androidx.viewpager2.widget.ViewPager2

import com.donkingliang.consecutivescroller.ConsecutiveViewPager2

import io.common.ext.pxToSp

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator

object IndicatorBinder {

    fun bindCircleIndicator(context: Context, magicTab: MagicIndicator, viewPager: ViewPager2, circleCount: Int) {
        magicTab.navigator = CircleNavigator(context).apply {
            this.circleCount = circleCount
            circleSpacing = 5.pxToSp()
            circleColor = Color.parseColor("#FFBA26")
        }
        // Each call registers a new callback, so binding the same pair twice makes the indicator
        // receive every page event twice.
        viewPager.registerOnPageChangeCallback(IndicatorPageListener(magicTab))
    }
    /** Makes magicTab, whose navigator is already set, follow viewPager's paging. */
    fun bind(magicTab: MagicIndicator, viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(IndicatorPageListener(magicTab))
    }

    /**
     * Same navigator setup as bindCircleIndicator; only the pager the callback is attached to
     * differs.
     */
    fun bindConsecutiveCircleIndicator(context: Context, magicTab: MagicIndicator, viewPager: ConsecutiveViewPager2, circleCount: Int) {
        magicTab.navigator = CircleNavigator(context).apply {
            this.circleCount = circleCount
            circleSpacing = 5.pxToSp()
            circleColor = Color.parseColor("#FFBA26")
        }
        viewPager.viewPager2.registerOnPageChangeCallback(ConsecutivePageListener(magicTab))
    }
    

    /**
     * Passes each of the three ViewPager2 events through to the indicator with its arguments
     * unchanged.
     */
    private class IndicatorPageListener(private val indicator: MagicIndicator) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            indicator.onPageScrollStateChanged(state)
        }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
        override fun onPageSelected(position: Int) {
            indicator.onPageSelected(position)
        }
    }
    
    
    /**
     * Forwards the same events in the same way as IndicatorPageListener; it is used only by
     * bindConsecutiveCircleIndicator.
     */
    private class ConsecutivePageListener(private val indicator: MagicIndicator) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            indicator.onPageScrollStateChanged(state)
        }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
        override fun onPageSelected(position: Int) {
            indicator.onPageSelected(position)
        }
    }
}
