/*
 * Iterates map entries over a buffer of alternating key and value slots. Each call moves the index
 * forward two slots and returns an entry for the skipped pair, tied to the parent iterator.
 */
package trie

import counter.assertTrue

internal class EntryIterator<K, V>(private val parentIterator: TrieIterator<K, V>)
    : PersistentIteratorBase<K, V, MutableMap.MutableEntry<K, V>>() {
    override fun next(): MutableMap.MutableEntry<K, V> {
        assertTrue(hasNextKey())
        setIndex(currentIndex() + 2)
        return TrieEntry(parentIterator, buffer()[currentIndex() - 2] as K, buffer()[currentIndex() - 1] as V)
    }
}
