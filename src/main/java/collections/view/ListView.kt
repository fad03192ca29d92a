package collections.view

import preconditions.checkElementIndex
import preconditions.checkRangeIndexes

/**
 * A read-only list whose subList returns a view that reads through to the source instead of
 * copying elements.
 */
interface ListView<E> : List<E>, ListBase<E> {

    private class SubListView<E>(private val source: ListView<E>, fromIndex: Int, toIndex: Int) :
        AbstractList<E>(), ListView<E> {

        init {
            checkRangeIndexes(fromIndex, toIndex, source.size)
        }

        override val size: Int
            get() = length

        override fun subList(fromIndex: Int, toIndex: Int): ListView<E> {
            checkRangeIndexes(fromIndex, toIndex, length)
            // Offsets are added onto the same source, so nested views never form a chain. For a
            // source of 10, subList(2, 8) then subList(1, 3) gives SubListView(source, 3, 5),
            // which holds elements 3 and 4.
            return SubListView(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
        }

        override fun get(index: Int): E {
            checkElementIndex(index, length)
            return source[fromIndex + index]
        }

        /**
         * Fixed when the view is created; later size changes in the source are not tracked.
         */
        private var length: Int = toIndex - fromIndex
        private val fromIndex: Int = fromIndex
    }

    override fun subList(fromIndex: Int, toIndex: Int): ListView<E> = SubListView(this, fromIndex, toIndex)
}
