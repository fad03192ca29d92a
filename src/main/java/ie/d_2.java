/*
 * Abstracts how an HTTP request is written to a RealConnection and how the response is read back
 * from it, using OkHttp Request and Response objects with Okio sinks and sources. The write, read,
 * flush, finish and length methods may throw IOException.
 */
package ie;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

public interface d_2 {
    void finishRequest() throws IOException;

    void writeRequestHeaders(Request request) throws IOException;

    Source openResponseBodySource(Response response) throws IOException;

    /**
     * cancel and getConnection are the only members here not declared to throw IOException.
     */
    void cancel();

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    void flushRequest() throws IOException;

    long reportedContentLength(Response response) throws IOException;

    Sink createRequestBody(Request request, long contentLength) throws IOException;

    RealConnection getConnection();
}
