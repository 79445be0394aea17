package collectionutil

/**
 * 새로운 ``set`` 은 ``set``의 모든 요소와 ``elements`` 의 모든 요소가 포함된다.
 */
fun <T> plusAll(set: Set<T>, elements: Iterable<T>): Set<T> {
    val knownSize = elements.knownSizeOrNull
    // Without a known size, capacity guesses twice the set's size; with 3 plus 4 elements it sizes
    // for 7.
    val result = LinkedHashSet<T>(ValueConsumer.capacityFor(if (knownSize != null) set.size + knownSize else set.size * 2))
    return result.apply {
        // set goes first, so its order leads and repeats in elements keep their earlier position.
        addAll(set)
        addAll(elements)
    }
}

/**
 * 새로운 ``set`` 은 ``set`` 의 모든 요소와 ``element`` 가 포함된다.
 */
fun <T> plusOne(set: Set<T>, element: T): Set<T> {
    val result = LinkedHashSet<T>(ValueConsumer.capacityFor(set.size + 1))
    return result.apply {
        addAll(set)
        add(element)
    }
}
