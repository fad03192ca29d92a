package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Receives the connectivity-change broadcasts of its filter while registered and tells its
 * listener each time one arrives.
 */
class ConnectivityReceiver(private val context: Context, private val filter: IntentFilter) : BroadcastReceiver() {
    private var listener: (() -> Unit)? = null

    fun register(onChange: () -> Unit) {
        listener = onChange
        context.registerReceiver(this, filter)
    }

    fun unregister() {
        listener = null
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        listener?.invoke()
    }
}
