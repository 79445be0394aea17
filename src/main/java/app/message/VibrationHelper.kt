package app.message

import vibration.VibratorCompat

/**
 * Helper for managing device vibration patterns.
 *
 * Provides a singleton-style interface for vibrating the device with
 * a predefined repeating pattern until it is cancelled.
 */
class VibrationHelper {

    private var vibrating = false

    /**
     * Starts vibration unless it is already active.
     *
     * @param ramping if true, starts the predefined repeating pattern; if false, only marks vibration as active
     */
    fun vibrate(ramping: Boolean = true) {
        // Calls are ignored until cancelVibration clears the flag. A call with ramping=false also
        // sets the flag, which blocks a later ramping call.
        if (vibrating) return
        vibrating = true

        if (ramping) {
            val pattern = longArrayOf(
                0, 250, 50, 200, 300, 75, 200, 100
            )
            // The eight timings sum to 1175 ms, and repeat index 0 loops the whole pattern until
            // it is cancelled.
            VibratorCompat.vibrate(pattern, 0)
        }
    }

    /**
     * Stops any ongoing vibration.
     */
    fun cancelVibration() {
        try {
            VibratorCompat.cancel()
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            // The flag is cleared even if cancel throws, so vibrate can start again.
            vibrating = false
        }
    }

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy { VibrationHelper() }

        fun getInstance(): VibrationHelper = instance
    }
}
