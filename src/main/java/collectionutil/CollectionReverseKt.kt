/*
 * Reverses any mutable list in place by calling Collections.reverse.
 */
package collectionutil

import java.util.Collections

@JvmName("reverseInPlace")
fun MutableList<*>.reverseInPlace() {
    Collections.reverse(this)
}
