package app.model

/**
 * An item the gift reward panel ranks and shows for a while: its weight orders it (lighter first),
 * its level, how long it stays, how many were sent at once, and the gift and receiver it is for.
 */
interface RankedItem : Comparable<RankedItem> {
    fun getWeight(): Long

    fun setWeight(weight: Long)

    fun setLevel(level: Int)

    fun getStayTime(): Long

    fun getSendSize(): Int

    fun setSendSize(i: Int)

    fun getGiftId(): Int

    fun getReceiverId(): Int
}
