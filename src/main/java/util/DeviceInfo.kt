package util

/**
 * The device facts the web pages are told, in function form (see app.device.DeviceInfo).
 */
object DeviceInfo {
    /** The device model, e.g. "Pixel 7". */
    @JvmStatic
    fun deviceName(): String = app.device.DeviceInfo.model2

    /** The Android id, or a generated unique id when there is none. */
    @JvmStatic
    fun deviceId(): String = app.device.DeviceInfo.deviceId
}
