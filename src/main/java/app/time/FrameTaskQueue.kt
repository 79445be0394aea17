package app.time

import android.view.Choreographer
import app.lifecycle.ProcessScopeHolder
import io.common.ext.CoroutineUtils

/**
 * Frame-aware task queue built on [Choreographer].
 */
class FrameTaskQueue : Choreographer.FrameCallback {

  // Pending tasks waiting to be executed
  private var queue: MutableList<FrameTask> = ArrayList()

  /**
   * Keeps at most one frame callback pending.
   */
  private var scheduled = false

  private var paused = false

  /** Appends [node] to the queue and schedules a frame callback if needed. */
  fun enqueue(node: FrameTask): FrameTaskQueue {
    // Swaps in a new list holding the node instead of adding to the current list in place.
    queue = java.util.ArrayList(queue).also { it.add(node) }
    scheduleFrame()
    return this
  }

  /** Registers a Choreographer frame callback unless one is already pending. */
  fun scheduleFrame() {
    if (scheduled) return
    scheduled = true

    // Clears the flag so a later enqueue can post a callback.
    if (queue.isEmpty()) {
      scheduled = false
      return
    }

    // Enqueuing clears a pause.
    paused = false
    Choreographer.getInstance().postFrameCallback(this)
  }

  /** Runs queued tasks in order, reposting the frame callback when the head task isn't complete yet. */
  private suspend fun drainQueue() {
    val first = queue.firstOrNull()

    if (first == null || paused) {
      scheduled = false
      return
    }

    // An already complete head is dropped, and the rest waits for the next frame.
    if (first.isComplete) {
      queue.removeAt(0)
      if (queue.isEmpty()) {
        scheduled = false
        return
      }
      Choreographer.getInstance().postFrameCallback(this)
      return
    }

    var head: FrameTask = first
    // Tasks that finish are removed and the next one runs in the same frame. The first false
    // result waits for the next frame.
    while (head.run()) {
      queue.removeAt(0)
      if (queue.isEmpty()) {
        scheduled = false
        return
      }
      head = queue.firstOrNull() ?: return
    }

    Choreographer.getInstance().postFrameCallback(this)
  }

  /** Choreographer callback invoked once per frame to process the next task. */
  override fun doFrame(frameTimeNanos: Long) {
    if (paused) return

    // drainQueue suspends, so it runs in a coroutine, and doFrame returns before it finishes.
    CoroutineUtils.launchSafe(ProcessScopeHolder.getScope()) {
      drainQueue()
    }
  }
}
