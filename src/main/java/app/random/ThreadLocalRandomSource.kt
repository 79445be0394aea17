/*
 * Draws from the calling thread's ThreadLocalRandom; ranges exclude until and require from <
 * until.
 */
package app.random

import randombase.RandomProviderBase

class ThreadLocalRandomSource : RandomProviderBase() {
    override fun nextIntInRange(from: Int, until: Int): Int {
        return java.util.concurrent.ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun createRandom(): java.util.Random {
        return java.util.concurrent.ThreadLocalRandom.current()
    }
}
