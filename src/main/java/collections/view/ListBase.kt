package collections.view

/**
 * Read-only collection that ListView and MutableListView share.
 */
interface ListBase<E> : Collection<E>
