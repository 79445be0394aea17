/*
 * Items stamped with their creation time in milliseconds, either empty or holding a Product.
 */
package app.chat.tasks

import app.model.Product

sealed class TimedItem(val timeMillis: Long = System.currentTimeMillis()) {
    class EmptyTimedItem : TimedItem()
    class ProductTimedItem(val product: Product) : TimedItem()
}
