package trie

/**
 * Read-only hash map whose put and remove leave it unchanged and return a changed copy.
 */
class PersistentHashMap<K, V> private constructor(private val map: Map<K, V>) : AbstractMap<K, V>() {

    override val entries: Set<Map.Entry<K, V>> get() = map.entries

    override fun containsKey(key: K): Boolean = map.containsKey(key)

    override fun get(key: K): V? = map[key]

    fun put(key: K, value: V): PersistentHashMap<K, V> = PersistentHashMap(HashMap(map).apply { put(key, value) })

    fun remove(key: K): PersistentHashMap<K, V> = PersistentHashMap(HashMap(map).apply { remove(key) })

    companion object {
        fun <K, V> empty(): PersistentHashMap<K, V> = PersistentHashMap(emptyMap())
    }
}
