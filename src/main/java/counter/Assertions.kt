package counter

/**
 * Checks an invariant; like Kotlin's assert, it runs only when the JVM has assertions enabled.
 */
fun assertTrue(condition: Boolean) {
    assert(condition)
}
