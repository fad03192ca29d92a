package compositionlocal

import androidx.compose.ui.Modifier

/**
 * As a Modifier.Element it can be chained into any Modifier.
 */
internal interface AttachableModifier : Modifier.Element {

	fun attachTo(event: AttachEvent)

}
