package coin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The "coins arrived" signal that plays the coin animation and sound: tick() when coins reach the
 * wallet, and each collector of ticks() receives one event per tick.
 */
object CoinTicker {
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun ticks(): Flow<Unit> = events.asSharedFlow()

    /** Announces that coins arrived; dropped when a previous tick is still being handled. */
    fun tick() {
        events.tryEmit(Unit)
    }
}
