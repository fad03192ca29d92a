/*
 * Lets OkHttp handle ALPN on BouncyCastle JSSE sockets. It recognises BCSSLSocket instances,
 * writes the requested protocol names into their parameters and reads the negotiated protocol
 * back. The companion factory creates an adapter only for sockets it matches while BouncyCastle is
 * supported.
 */
package logging

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import org.bouncycastle.jsse.BCSSLSocket

// Socket adapter for BouncyCastle JSSE sockets.
internal class BouncyCastleSocketAdapter : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

  override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

  /**
   * The cast expects a socket for which matchesSocket is true. An empty negotiated protocol is
   * reported as null, the same as an absent one.
   */
  override fun getSelectedProtocol(sslSocket: SSLSocket) =
      (sslSocket as BCSSLSocket).applicationProtocol.let { protocol ->
        when {
          protocol.isNullOrEmpty() -> null
          else -> protocol
        }
      }

  override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    if (matchesSocket(sslSocket)) {
      sslSocket as BCSSLSocket
      val socketParameters = sslSocket.parameters
      socketParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      sslSocket.parameters = socketParameters
    }
  }

  companion object {
    val factory = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket) =
          BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

      // A new adapter is returned on each call; it holds no state.
      override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
    }
  }
}
