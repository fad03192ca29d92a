/*
 * Every change method returns a MutableListView instead of Boolean or Unit, so calls can be
 * chained. The Builder is a plain MutableList that build() turns into a view.
 */
package collections.view

interface MutableListView<E> : ListView<E>, ListBase<E>  {

    fun filter(predicate: (E) -> Boolean): MutableListView<E>

    fun removeAt(index: Int): MutableListView<E>

    fun add(index: Int, element: E): MutableListView<E>

    fun add(element: E): MutableListView<E>

    fun addAll(elements: Collection<E>): MutableListView<E>

    fun builder(): Builder<E>

    fun remove(element: E): MutableListView<E>

    fun removeAll(elements: Collection<E>): MutableListView<E>

    fun set(index: Int, element: E): MutableListView<E>

    interface Builder<E> : MutableList<E> {
        fun build(): MutableListView<E>
    }
}
