package util

import com.blankj.utilcode.util.DeviceUtils

/**
 * The device id the requests carry when no other is known.
 */
object FallbackSource {
    fun get(): String? = runCatching { DeviceUtils.getUniqueDeviceId() }.getOrNull()
}
