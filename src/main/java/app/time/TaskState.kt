package app.time

/** Where a FrameTask stands: waiting for its first run, run at least once, or done. */
enum class TaskState {
    WAIT,
    RUNNING,
    COMPLETE
}
