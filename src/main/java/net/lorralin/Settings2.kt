package net.lorralin

/**
 * Each setting id owns bit `1 shl id` in [set] and slot `id` in [values]. A value counts only when
 * its bit is set.
 */
class Settings2 {
    /** Bitfield of which flags that values contains.  */
    @JvmField
    var set: Int = 0
    @JvmField
    val values = IntArray(COUNT)

    operator fun set(id: Int, value: Int): Settings2 {
        // Ids outside 0 until COUNT are ignored, which also keeps the bit shift and array index in
        // range.
        if (id < 0 || id >= values.size) {
            return this // Discard unknown settings.
        }

        set = set or (1 shl id)
        values[id] = value
        return this
    }

    fun isSet(id: Int): Boolean {
        return set and (1 shl id) != 0
    }

    operator fun get(id: Int): Int {
        return values[id]
    }

    /**
     * Returns the header table size, or -1 if it is not set.
     */
    val headerTableSize: Int
        get() = if (set and 2 != 0) values[1] else -1

    /**
     * Returns the number of settings that are set.
     */
    fun size(): Int {
        // Example: set = 0b10010 (ids 1 and 4) gives 2.
        return Integer.bitCount(set)
    }

    /**
     * Returns the maximum number of concurrent streams the sender will allow, or
     * [Integer.MAX_VALUE] if it is not set.
     */
    val maxConcurrentStreams: Int
        get() = if (set and 16 != 0) values[4] else Integer.MAX_VALUE

    /**
     * Returns the initial size of new stream flow control windows. Default is 65535.
     */
    val initialWindowSize: Int
        get() = if (set and 128 != 0) values[7] else 65535

    /**
     * Returns the maximum frame size, or [defaultValue] if it is not set.
     */
    fun getMaxFrameSize(defaultValue: Int): Int {
        return if (set and 32 != 0) values[5] else defaultValue
    }

    /**
     * Only ids set in [other] overwrite this one. Ids it leaves unset keep their current values
     * and bits.
     */
    fun merge(other: Settings2) {
        for (i in 0 until COUNT) {
            if (!other.isSet(i)) continue
            set(i, other[i])
        }
    }

    companion object {
        const val COUNT = 10
    }
}
