package randombase

import kotlin.random.Random

/**
 * A kotlin.random.Random drawing its numbers from the java.util.Random that createRandom gives
 * (asked again for every number, so a thread-bound generator stays on its thread).
 */
abstract class RandomProviderBase : Random() {

    abstract fun createRandom(): java.util.Random

    /** A number from from (inclusive) to until (exclusive); until must be above from. */
    open fun nextIntInRange(from: Int, until: Int): Int {
        require(until > from) { "Random range is empty: [$from, $until)." }
        val span = until.toLong() - from
        return (from + (createRandom().nextDouble() * span).toLong()).toInt()
    }

    override fun nextBits(bitCount: Int): Int =
        createRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = createRandom().nextInt()

    override fun nextInt(until: Int): Int = nextIntInRange(0, until)

    override fun nextInt(from: Int, until: Int): Int = nextIntInRange(from, until)

    override fun nextLong(): Long = createRandom().nextLong()

    override fun nextBoolean(): Boolean = createRandom().nextBoolean()

    override fun nextDouble(): Double = createRandom().nextDouble()

    override fun nextFloat(): Float = createRandom().nextFloat()
}
