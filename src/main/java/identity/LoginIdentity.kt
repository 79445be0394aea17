package identity

import app.device.DeviceInfo

/** Who this device is to the quick (guest) login. */
object LoginIdentity {
    /** The device's id (Android ID, else the library's unique device id). */
    fun id(): String = DeviceInfo.deviceId
}
