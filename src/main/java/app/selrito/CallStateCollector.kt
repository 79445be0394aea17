/*
 * Forwards each value of the billing connection-state flow to the fragment; only ProductTimedItem
 * values reach onProductPurchased, and all others are dropped.
 */
package app.selrito

import app.chat.tasks.TimedItem
import kotlinx.coroutines.flow.FlowCollector

class CallStateCollector(private val fragment: BaseCallFragment<*>) : FlowCollector<TimedItem> {
    override suspend fun emit(value: TimedItem) {
        handleCallEvent(value)
    }

    private suspend fun handleCallEvent(billingEvent: TimedItem?) {
        if (billingEvent is TimedItem.ProductTimedItem) {
            fragment.onProductPurchased(billingEvent.product)
        }
    }
}
