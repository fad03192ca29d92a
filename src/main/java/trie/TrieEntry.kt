package trie

/**
 * Key and value read from a trie slot by the iterator of parentIterator.
 */
class TrieEntry<K, V>(
    val parentIterator: TrieIterator<K, V>,
    override val key: K,
    private var current: V
) : MutableMap.MutableEntry<K, V> {

    override val value: V get() = current

    override fun setValue(newValue: V): V {
        val old = current
        current = newValue
        return old
    }
}
