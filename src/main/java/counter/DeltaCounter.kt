/*
 * Mutable counter whose add raises the running total by any given amount.
 */
package counter

data class DeltaCounter(
    var count: Int = 0
) {
    fun add(i: Int) {
        count += i
    }
}
