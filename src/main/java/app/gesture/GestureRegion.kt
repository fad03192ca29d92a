/*
 * Stores a Compose Rect, defaulting to zero, with optional start, end, move and cancel callbacks.
 */
package app.gesture

import androidx.compose.ui.geometry.Rect

class GestureRegion(
    private var rect: Rect = Rect.Zero,
    private var onStart: (() -> Unit)? = null,
    private var onEnd: (() -> Unit)? = null,
    private var onMove: (() -> Unit)? = null,
    private var onCancel: (() -> Unit)? = null
)
