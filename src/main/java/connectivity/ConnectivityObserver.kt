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
     * Emits whether the app waits for a network (true while offline) on subscription and after
     * each change; the screens show their loading state while it is true. Disposing stops the
     * subscriber's updates.
     */
    fun observeConnectivity(): Observable<Boolean> = Observable.create { emitter ->
        emitter.onNext(!isConnected())
        val listener = { emitter.onNext(!isConnected()) }
        receiver.register(listener)
        emitter.setCancellable { receiver.unregister(listener) }
    }
}
