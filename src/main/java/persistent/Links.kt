package persistent

import counter.Sentinel

/**
 * Neighbours of one element of a PersistentOrderedSet; Sentinel.UNSET where there is none.
 */
class Links(
    private val previous: Any? = Sentinel.UNSET,
    private val following: Any? = Sentinel.UNSET
) {
    fun prev(): Any? = previous

    fun next(): Any? = following

    fun hasPrev(): Boolean = previous !== Sentinel.UNSET

    fun hasNext(): Boolean = following !== Sentinel.UNSET

    fun withPrev(prev: Any?): Links = Links(prev, following)

    fun withNext(next: Any?): Links = Links(previous, next)
}
