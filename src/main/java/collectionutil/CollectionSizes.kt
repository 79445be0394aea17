package collectionutil

/**
 * Sizes for the hash-based collections this package builds.
 */
object ValueConsumer {
    private const val INT_MAX_POWER_OF_TWO = 1 shl (Int.SIZE_BITS - 2)

    /**
     * The initial capacity a hash set or map needs to hold expectedSize elements without growing
     * (at the default load factor 0.75), e.g. 7 gives 10.
     */
    fun capacityFor(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < INT_MAX_POWER_OF_TWO -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

/** The number of elements when this is a Collection, or null when it cannot be known without iterating. */
val <T> Iterable<T>.knownSizeOrNull: Int?
    get() = if (this is Collection<*>) size else null

/** A read-only set holding just this element. */
fun <T> T.set(): Set<T> = java.util.Collections.singleton(this)
