package idle

import android.os.Handler
import android.os.Looper

/**
 * Session-idle watchdog of the screens: every reset restarts the countdown, and the listener that
 * reset it last hears onSessionExpired once no interaction came for TIMEOUT_MS.
 */
object IdleMonitor {
    private const val TIMEOUT_MS = 15 * 60 * 1000L

    interface Listener {
        fun onSessionExpired()
    }

    private val handler = Handler(Looper.getMainLooper())

    fun reset(listener: Listener) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ listener.onSessionExpired() }, TIMEOUT_MS)
    }
}
