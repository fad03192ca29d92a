package trie

/**
 * Iterator over a trie node's slot buffer, where keys and values sit in pairs; index is the slot
 * of the next key.
 */
abstract class PersistentIteratorBase<K, V, T>(
    private val buffer: Array<Any?> = emptyArray()
) : Iterator<T> {

    private var index = 0

    fun buffer(): Array<Any?> = buffer

    fun currentIndex(): Int = index

    fun setIndex(index: Int) {
        this.index = index
    }

    fun hasNextKey(): Boolean = index < buffer.size

    override fun hasNext(): Boolean = hasNextKey()
}
