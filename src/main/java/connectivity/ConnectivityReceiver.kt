package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Receives the connectivity-change broadcasts of its filter while anyone listens, and tells each
 * listener every time one arrives. It is registered with the first listener and unregistered with
 * the last, so several screens can listen at once.
 */
class ConnectivityReceiver(private val context: Context, private val filter: IntentFilter) : BroadcastReceiver() {
    private val listeners = mutableListOf<() -> Unit>()

    fun register(onChange: () -> Unit) {
        if (listeners.isEmpty()) context.registerReceiver(this, filter)
        listeners.add(onChange)
    }

    fun unregister(onChange: () -> Unit) {
        if (listeners.remove(onChange) && listeners.isEmpty()) context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        listeners.toList().forEach { it() }
    }
}
