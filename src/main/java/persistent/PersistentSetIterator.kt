package persistent

import counter.Sentinel

/**
 * Walks a PersistentOrderedSet from its first element along the next links of its map.
 */
class PersistentSetIterator<E>(
    private var nextElement: Any?,
    private val map: Map<E, Links>
) : Iterator<E> {

    override fun hasNext(): Boolean = nextElement !== Sentinel.UNSET

    @Suppress("UNCHECKED_CAST")
    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val element = nextElement as E
        nextElement = map.getValue(element).next()
        return element
    }
}
