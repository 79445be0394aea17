/*
 * Simulates a live number shared by every screen that registers a `NumberListener`. A main-looper
 * handler runs `update` 2 s after the object is first used, then every 4 s. Each tick takes a
 * random step, tracks a rising or falling trend, keeps the value roughly inside 4000–7800 and
 * pushes it to all listeners.
 */
package match

import android.os.Handler
import android.os.Looper
import android.os.Message
import kotlin.math.sin
import kotlin.random.Random

interface NumberListener {
    fun showNumber(value: Int)
}

object RadarSimulator {

    /**
     * When a fourth step in a row follows the current trend, the trend flips.
     */
    private val TREND_THRESHOLD = 3

    private data class TrendState(
        var trend: Boolean = true, // true: 递增, false: 递减
        var count: Int = 0,
    )

    private val trendState = TrendState()
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Only `what == 2` is handled; every scheduled tick uses that code.
            when (msg.what) {
                2 -> update()
            }
        }
    }

    /**
     * Starts between 5000 and 5499.
     */
    private var value: Int = 5000 + Random.nextInt(500)
    /**
     * A set, so adding the same listener twice stores it once.
     */
    private val listeners = mutableSetOf<NumberListener>()

    init {
        handler.sendEmptyMessageDelayed(2, 2000L)
    }

    fun addListener(listener: NumberListener) {
        listeners.add(listener)
        listener.showNumber(value)
    }

    fun removeListener(listener: NumberListener) {
        listeners.remove(listener)
    }

    fun getValue(): Int {
        return value
    }

    private fun update() {
        var oldValue = value
        val angle = Random.nextDouble() * Math.PI * 2.0

        // The step falls between about -90 and 110. For example, an angle of π/2 gives sin = 1, so
        // step = 110, and 5000 becomes 5110.
        var step = ((sin(angle) + 0.1) * 100).toInt()

        if (step == 0) {
            // The random extra can itself be 0, so a zero step can remain.
            step += Random.nextInt(100)
        }

        // 趋势是递增或递减
        if (step > 0 && trendState.trend) {
            // ===> +
            trendState.count++
        } else if (step < 0 && !trendState.trend) {
            // <=== -
            trendState.count++
        }

        // The step that crosses the threshold is negated. The fourth rising step of, say, +50
        // becomes -50, and the trend switches to falling.
        if (trendState.count > TREND_THRESHOLD) {
            trendState.trend = !trendState.trend
            trendState.count = 0
            step = -step
        }

        value = oldValue + step

        // Crossing a bound discards the step and pushes the value back. For example, 4050 with a
        // step of -90 gives 3960, which is replaced by 4050 plus 200–499.
        if (value <= 4000) {
            oldValue += (200 + Random.nextInt(300))
            value = oldValue
        } else if (value >= 7800) {
            oldValue -= (200 + Random.nextInt(200))
            value = oldValue
        }

        try {
            // A listener that throws ends this tick's notifications for any listeners after it,
            // but the next tick is still scheduled.
            listeners.forEach {
                it.showNumber(value)
            }
        } catch (e: Exception) {
        }

        handler.sendEmptyMessageDelayed(2, 4000L)
    }
}
