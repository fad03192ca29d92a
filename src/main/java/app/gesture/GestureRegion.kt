package app.gesture

import a0.h_2

/**
 * All four callbacks are optional and default to null.
 */
class GestureRegion(
    private var rect: h_2 = h_2.e.a(),
    private var onStart: (() -> Unit)? = null,
    private var onEnd: (() -> Unit)? = null,
    private var onMove: (() -> Unit)? = null,
    private var onCancel: (() -> Unit)? = null
)
