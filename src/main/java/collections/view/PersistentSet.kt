package collections.view

/**
 * Read-only set whose add and remove leave it unchanged and return the resulting set.
 */
interface PersistentSet<E> : Set<E> {

    fun add(element: E): PersistentSet<E>

    fun remove(element: E): PersistentSet<E>
}
