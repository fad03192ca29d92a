/*
 * A modifier element that pairs a non-null value with its DefaultLocal key.
 */
package compositionlocal

import androidx.compose.ui.Modifier

internal interface KeyedValue<T : Any> : Modifier.Element {

	val key: DefaultLocal<T>
	val value: T

}
