/*
 * Sends one HTTP request through the chain's exchange and builds the response from what comes
 * back. The send phase hands the request to the exchange. For methods that allow a body, it either
 * honors an Expect: 100-continue header or writes the body, leaving it open when the body is
 * duplex. The read phase gets a response builder from the exchange, skips one 100 interim
 * response, attaches a body and applies connection and status checks. A send failure may be held
 * so the read can still run, and a later read failure is then attached to it.
 */
package app.http

import body.ResponseBodies
import java.io.IOException
import java.net.ProtocolException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http2.ConnectionShutdownException
import sink.Sinks

/**
 * Makes the network call to the server.
 */
class RequestInterceptor(private val forWebSocket: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Requires the chain to be a RealInterceptorChain with a non-null exchange; otherwise the
        // cast or the !! throws before anything is sent.
        val realChain = chain as RealInterceptorChain
        val exchange = realChain.exchange()!!
        val request = realChain.request()
        val requestBody = request.a()
        // Recorded once and reused for both the first and any post-100 response, so both carry the
        // same sent time.
        val sentRequestMillis = System.currentTimeMillis()
        // Guards exchange.s() so it runs at most once across the 100-continue path and the normal
        // read path.
        var invokeStartEvent = true
        var responseBuilder: Response.Builder? = null
        // Holds a send failure that exchange.k() let through, so a response can still be read and
        // this error reported first if reading fails too.
        var sendRequestException: IOException? = null
        try {
            exchange.u(request)
            if (HttpMethod.permitsRequestBody(request.g()) && requestBody != null) {
                // Check for 100-continue if body is not null
                if ("100-continue".equals(request.d("Expect"), ignoreCase = true)) {
                    exchange.f()
                    // A non-null builder means a response came back before the body was sent, so
                    // the body is never written; a null result lets the body be written below as
                    // usual.
                    responseBuilder = exchange.q(true)
                    exchange.s()
                    invokeStartEvent = false
                }
                if (responseBuilder == null) {
                    if (requestBody.isDuplex()) {
                        // Prepare a duplex body so that the application can send a request body later.
                        exchange.f()
                        val bufferedRequestBody = Sinks.buffer(
                            exchange.c(
                                request,
                                true
                            )
                        )
                        // The duplex sink is not closed here, leaving the body stream open for
                        // later writes.
                        requestBody.writeTo(bufferedRequestBody)
                    } else {
                        // Write the request body if the "Expect: 100-continue" expectation was met.
                        val bufferedRequestBody = Sinks.buffer(
                            exchange.c(
                                request,
                                false
                            )
                        )
                        requestBody.writeTo(bufferedRequestBody)
                        // Closing the sink ends the request body before the response is read.
                        bufferedRequestBody.close()
                    }
                } else {
                    exchange.o()
                    if (!exchange.h().v()) {
                        // If the 100-continue expectation wasn't met, prevent the HTTP/1 connection from being reused.
                        exchange.n()
                    }
                }
            } else {
                exchange.o()
            }
            // Skipped for duplex bodies, whose stream is still open at this point.
            if (requestBody == null || !requestBody.isDuplex()) {
                exchange.e()
            }
        } catch (e: IOException) {
            // Shutdown failures and failures that exchange.k() rejects propagate at once; only the
            // rest are kept for the read attempt below.
            if (e is ConnectionShutdownException) {
                throw e
            }
            if (!exchange.k()) {
                throw e
            }
            sendRequestException = e
        }
        try {
            if (responseBuilder == null) {
                // Reached only when the 100-continue path produced no builder; false is passed
                // here, unlike the true passed there.
                responseBuilder = exchange.q(false)!!
                if (invokeStartEvent) {
                    exchange.s()
                    invokeStartEvent = false
                }
            }
            var response = responseBuilder!!
                .r(request)
                .i(exchange.h().r())
                .s(sentRequestMillis)
                .q(System.currentTimeMillis())
                .c()
            var code = response.l()
            // A 100 status is an interim response, so one more response is read and replaces it,
            // and its code drives the later checks.
            if (code == 100) {
                responseBuilder = exchange.q(false)!!
                if (invokeStartEvent) {
                    exchange.s()
                }
                response = responseBuilder
                    .r(request)
                    .i(exchange.h().r())
                    .s(sentRequestMillis)
                    .q(System.currentTimeMillis())
                    .c()
                code = response.l()
            }
            exchange.r(response)
            val okHttpResponse = if (forWebSocket && code == 101) {
                // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
                response.I()
                    .b(ResponseBodies.EMPTY)
                    .c()
            } else {
                // Any response other than a WebSocket 101 gets the body the exchange produces for
                // it.
                response.I()
                    .b(exchange.p(response))
                    .c()
            }
            // A Connection: close header on either the request or the response triggers
            // exchange.n(), the same call made when the 100-continue expectation fails.
            if ("close".equals(
                    okHttpResponse.S().d("Connection"),
                    ignoreCase = true
                ) || "close".equals(
                    okHttpResponse.header("Connection"),
                    ignoreCase = true
                )
            ) {
                exchange.n()
            }
            // A 204 or 205 response must carry no body, so a positive Content-Length is rejected
            // with ProtocolException.
            if ((code == 204 || code == 205) && okHttpResponse.b()?.contentLength() ?: -1L > 0) {
                throw ProtocolException(
                    "HTTP $code had non-zero Content-Length: ${okHttpResponse.b()?.contentLength()}"
                )
            }
            return okHttpResponse
        } catch (e: IOException) {
            // When the send phase already failed, the read failure is attached as suppressed and
            // the send error is thrown, so the earlier cause is reported.
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(e)
                throw sendRequestException
            }
            throw e
        }
    }
}
