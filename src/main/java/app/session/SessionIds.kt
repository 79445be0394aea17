package app.session

import java.util.UUID

/**
 * Ids for the common part of each uploaded analytics event.
 */
object SessionIds {

    /**
     * A new random id on every call.
     */
    fun generate(): String = UUID.randomUUID().toString()
}
