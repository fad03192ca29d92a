/*
 * Marks a modifier element that receives a ModifierLocalReadScope, imported as AttachEvent,
 * through attachTo.
 */
package compositionlocal

import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ModifierLocalReadScope as AttachEvent

internal interface AttachableModifier : Modifier.Element {

	fun attachTo(event: AttachEvent)

}
