package counter

/**
 * Marks an unset link: the first and last of an empty set, and the missing neighbour of the ends
 * of a chain.
 */
enum class Sentinel {
    UNSET
}
