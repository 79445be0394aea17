package collectionutil

/**
 * 빈 [Set]을 반환한다.
 */
inline fun <T> emptySetValue(): Set<T> = emptySet()

/**
 * [elements]를 순서를 유지하는 [LinkedHashSet]에 담아 반환한다.
 */
public fun <T> toLinkedSet(vararg elements: T): Set<T>
    = elements.toCollection(LinkedHashSet(ValueConsumer.capacityFor(elements.size)))

/**
 * `set`의 요소가 0개 혹은 1개라면 그에 맞춘 `set`을 반환하고, 그 외에는 `set`을 그대로 반환한다.
 */
fun <T> noneOrSingle(set: Set<T>): Set<T> {
    return when (set.size) {
        0 -> emptySetValue()
        // A single element is rebuilt through its own set().
        1 -> set.iterator().next().set()
        else -> set
    }
}

fun <T> linkedSetOf(vararg elements: T): Set<T> {
    // toSet keeps array order and drops later duplicates.
    return elements.toSet()
}
