package connectivity

import android.content.Context
import android.net.ConnectivityManager
import io.reactivex.rxjava3.core.Observable

/**
 * Tells whether the device has a connected network, now or as a stream of changes fed by the
 * receiver.
 */
class ConnectivityObserver(private val context: Context, private val receiver: ConnectivityReceiver) {

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Emits the current state on subscription, then the state after each change; disposing
     * unregisters the receiver.
     */
    fun observeConnectivity(): Observable<Boolean> = Observable.create { emitter ->
        emitter.onNext(isConnected())
        receiver.register { emitter.onNext(isConnected()) }
        emitter.setCancellable { receiver.unregister() }
    }
}
