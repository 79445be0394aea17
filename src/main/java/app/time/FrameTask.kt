package app.time

/**
 * Base class for work executed on the frame queue.
 * Subclasses implement execute() which returns true to complete the task
 * or false to reschedule it for the next frame.
 */
abstract class FrameTask {

    // Current lifecycle state
    var state = TaskState.WAIT

    val isComplete: Boolean
        get() = state == TaskState.COMPLETE

    /**
     * Runs the task unless it is already complete; the task is marked
     * complete once execute() returns true.
     */
    suspend fun run(): Boolean {
        // A completed task is never executed again.
        if (state == TaskState.COMPLETE) {
            return true
        }
        // State stays RUNNING after a false result, so the next run calls execute() again.
        state = TaskState.RUNNING
        val result = execute()
        if (result) {
            state = TaskState.COMPLETE
        }
        return result
    }

    abstract suspend fun execute(): Boolean
}
