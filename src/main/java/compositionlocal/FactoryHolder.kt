/*
 * A sealed base that stores a factory of non-null values; its subclasses share its package and
 * module.
 */
package compositionlocal

internal sealed class FactoryHolder<T : Any>(val factory: () -> T)
