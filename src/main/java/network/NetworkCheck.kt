package network

import com.dorrario.md.R
import com.dorrario.md.utils.ui.UiUtils
import connectivity.ConnectivityObserver

/** The check a screen makes before it calls the server: offline, it tells the user and says no. */
object NetworkCheck {
    fun isConnected(uiUtils: UiUtils, networkUtils: ConnectivityObserver): Boolean {
        val connected = networkUtils.isConnected()
        if (!connected) uiUtils.showError(R.string.no_internet_message)
        return connected
    }
}
