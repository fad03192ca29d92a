/*
 * Immutable set that keeps insertion order. Each element is stored in a persistent hash map with a
 * Links record of its neighbours, and first and last mark the two ends of that chain. Add and
 * remove return a new set and leave the receiver unchanged. first and last are typed Any? so the
 * empty set can hold Sentinel.UNSET, and iteration starts at first and follows the links.
 */
package persistent

import collections.view.PersistentSet
import counter.Sentinel
import trie.PersistentHashMap

class PersistentOrderedSet<E>(
    private val first: Any?,
    private val last: Any?,
    private val hashMap: PersistentHashMap<E, Links>
) : AbstractSet<E>(), PersistentSet<E> {
    override val size: Int get() = hashMap.size

    override fun add(element: E): PersistentSet<E> {
        // A duplicate returns the same instance, so an element keeps the position of its first
        // insertion.
        if (hashMap.containsKey(element)) return this
        if (isEmpty()) { // if the map was empty, the all-new element is first and last in the resulting set
            val newHashMap: PersistentHashMap<E, Links> = hashMap.put(element, Links())
            return PersistentOrderedSet(element, element, newHashMap)
        }
        // put the new element after current last
        @Suppress("UNCHECKED_CAST")
        val lastElement = last as E
        // The !! relies on the rule that a non-empty set's last is always a key in the map.
        val lastLinks = hashMap[lastElement]!!
        val newHashMap: PersistentHashMap<E, Links> = hashMap
            .put(lastElement, lastLinks.withNext(element))
            .put(element, Links(last))
        return PersistentOrderedSet(first, element, newHashMap)
    }

    override fun contains(element: E): Boolean = hashMap.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentSetIterator(first, hashMap)

    @Suppress("UNCHECKED_CAST")
    override fun remove(element: E): PersistentSet<E> {
        // Removing B from A,B,C sets A's next to C and C's prev to A, and first and last stay the
        // same. Removing A instead has no prev, so newFirst becomes B.
        val links: Links = hashMap[element] ?: return this
        var newMap = hashMap.remove(element)
        if (links.hasPrev()) {
            newMap = newMap.put(
                key = links.prev() as E,
                value = newMap[links.prev() as E]!!.withNext(links.next())
            )
        }
        if (links.hasNext()) {
            newMap = newMap.put(
                key = links.next() as E,
                value = newMap[links.next() as E]!!.withPrev(links.prev())
            )
        }
        val newFirst = if (!links.hasPrev()) links.next() else first
        val newLast = if (!links.hasNext()) links.prev() else last
        return PersistentOrderedSet(newFirst, newLast, newMap)
    }

    companion object {
        /**
         * One shared instance holds no elements, so empty() can cast it to any element type.
         */
        private val EMPTY: PersistentOrderedSet<Any?> =
            PersistentOrderedSet(
                first = Sentinel.UNSET,
                last = Sentinel.UNSET,
                hashMap = PersistentHashMap.empty()
            )

        @Suppress("UNCHECKED_CAST")
        fun <E> empty(): PersistentSet<E> = EMPTY as PersistentOrderedSet<E>
    }
}
