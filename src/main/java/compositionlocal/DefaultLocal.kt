/*
 * A concrete FactoryHolder that keeps a factory producing non-null values of T.
 */
package compositionlocal

internal class DefaultLocal<T : Any>(defaultFactory: () -> T) : FactoryHolder<T>(defaultFactory)
