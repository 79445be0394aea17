/*
 * Counts down from initialCount on the main looper and passes each value to onTick. start resets
 * the count, reports it at once, then posts one message after startDelayMillis. Each handled
 * message decrements the count, reports it, and reposts itself every intervalMillis while running.
 * stop clears all pending messages.
 */
package app.time

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Countdown timer that emits ticks at fixed intervals.
 * Subclass and override onTick(); call start() / stop().
 */
abstract class CountdownTimer(
  private val initialCount: Int,
  private val startDelayMillis: Long = 0L,
  private val intervalMillis: Long = 1000L
) {
  private val remaining = AtomicInteger(initialCount)
  private val running = AtomicBoolean(true)

  private val handler: Handler = object : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
      tick()
    }
  }

  private fun tick() {
    // With initialCount 3, start reports 3 and the ticks report 2, 1 and 0. The next tick brings
    // the count to -1 and neither reports nor reposts.
    val count = remaining.addAndGet(-1)
    if (count >= 0) {
      onTick(count)
      // When intervalMillis is 0 or less, only the first tick fires.
      if (intervalMillis > 0 && running.get()) {
        handler.sendEmptyMessageDelayed(1024, intervalMillis)
      }
    }
  }

  fun start() {
    running.set(true)
    remaining.set(initialCount)
    onTick(initialCount)
    if (startDelayMillis > 0) {
      handler.sendEmptyMessageDelayed(1024, startDelayMillis)
    } else {
      handler.sendEmptyMessage(1024)
    }
  }

  fun stop() {
    running.set(false)
    handler.removeCallbacksAndMessages(null)
  }

  abstract fun onTick(count: Int)
}
