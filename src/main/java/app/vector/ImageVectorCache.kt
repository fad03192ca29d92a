package app.vector

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference

/**
 * Cache for [ImageVector] instances loaded from vector drawable resources.
 *
 * Uses [WeakReference] to allow entries to be garbage-collected when no longer in use.
 * Entries invalidated by configuration changes are removed through [removeChangedEntries].
 */
class ImageVectorCache {

    /**
     * Cache key combining theme and resource ID.
     */
    data class Key(
        private val theme: Resources.Theme,
        private val id: Int
    )

    /**
     * Cache entry containing the loaded vector and its configuration flags.
     *
     * @param imageVector The loaded vector
     * @param configFlags Configuration flags used to determine if the resource needs reloading
     */
    data class ImageVectorEntry(
        val imageVector: ImageVector,
        val configFlags: Int,
    )

    /**
     * References are weak, so an entry can vanish after any GC even right after put. Collected
     * keys stay in the map until removeChangedEntries runs.
     */
    private val cache = HashMap<Key, WeakReference<ImageVectorEntry>>()

    /**
     * Retrieves a cached entry for the given key.
     *
     * @param key The cache key
     * @return The cached entry, or null if not found or garbage collected
     */
    operator fun get(key: Key): ImageVectorEntry? = cache[key]?.get()

    /**
     * Stores an entry in the cache.
     *
     * @param key The cache key
     * @param imageVectorEntry The entry to cache
     */
    fun put(key: Key, imageVectorEntry: ImageVectorEntry) {
        /**
         * Replaces any earlier reference for the same key. The entry stays only while something
         * else holds it strongly.
         */
        cache[key] = WeakReference(imageVectorEntry)
    }

    /** Removes all cache entries. */
    fun clear() {
        cache.clear()
    }

    /**
     * Removes entries that are invalidated by the given configuration changes,
     * as well as entries that have been garbage collected.
     *
     * @param configChanges Configuration changes bitfield
     */
    fun removeChangedEntries(configChanges: Int) {
        // The explicit iterator allows removal while walking the map without a
        // ConcurrentModificationException.
        val iterator = cache.iterator()
        while (iterator.hasNext()) {
            // Null here means the entry was garbage-collected.
            val value = iterator.next().value.get()
            if (value == null ||
                Configuration.needNewResources(configChanges, value.configFlags)
            ) {
                iterator.remove()
            }
        }
    }
}
