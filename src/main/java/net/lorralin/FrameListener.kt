package net.lorralin

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface FrameListener {

    /**
     * Called for stream [streamId] with its request headers. The Boolean result is left to the
     * caller to interpret.
     */
    fun onRequest(
        streamId: Int,
        requestHeaders: List<Header>
    ): Boolean

    /** Handles the response headers of the stream [streamId]. */
    fun onHeaders(
        streamId: Int,
        responseHeaders: List<Header>,
        inFinished: Boolean
    ): Boolean

    /** Handle a new data stream. Use the [source] to read data.  */
    fun onData(
        streamId: Int,
        source: BufferedSource,
        byteCount: Int,
        inFinished: Boolean
    ): Boolean

    /**
     * Handler for Rst stream Frame.
     */
    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    companion object {

        /** Accepts everything and discards incoming data. */
        @JvmField
        val NONE: FrameListener = object : FrameListener {

            override fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun onHeaders(
                streamId: Int,
                responseHeaders: List<Header>,
                inFinished: Boolean
            ): Boolean {
                return true
            }

            override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean {
                // Exactly [byteCount] bytes are consumed, so later reads from [source] begin after
                // this frame's data even though it is dropped.
                source.skip(byteCount.toLong())
                return true
            }

            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {
            }

        }
    }
}
