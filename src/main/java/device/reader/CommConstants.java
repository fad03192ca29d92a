/*
 * Exposes a version constant, which is set to 1 at class initialization.
 */
package device.reader;

public class CommConstants {
    public static final int VERSION = initVersion();

    private static int initVersion() {
        return 1;
    }
}
