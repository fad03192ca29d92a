/*
 * Wraps a default-value factory in a DefaultLocal without invoking it here.
 */
package compositionlocal

internal fun <T : Any> createLocal(
	defaultFactory: () -> T
) : DefaultLocal<T> {
	return DefaultLocal(defaultFactory)
}
