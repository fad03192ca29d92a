package ie;

import java.io.IOException;

import okhttp3.a0_2;
import okhttp3.internal.connection.RealConnection;
import okhttp3.y_2;

import pe.w_2;

public interface d_2 {
    void a() throws IOException;

    void b(y_2 request) throws IOException;

    pe.y_2 c(a0_2 response) throws IOException;

    /**
     * cancel and i are the only members here not declared to throw IOException.
     */
    void cancel();

    a0_2.a_2 d(boolean expectContinue) throws IOException;

    void e() throws IOException;

    long f(a0_2 response) throws IOException;

    w_2 g(y_2 request, long contentLength) throws IOException;

    RealConnection i();
}
