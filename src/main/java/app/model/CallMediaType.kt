package app.model

/**
 * How a started one-to-one call runs (CallLauncher.resolveCallType): a paid video call, a free call
 * that first shows the unlock page, or a call answered by the AI video.
 */
enum class CallMediaType {
    CallVideo,
    CallUnlock,
    CallAIVideo
}
