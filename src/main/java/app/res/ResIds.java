/*
 * Holds one resource identifier constant, assigned in a static initializer.
 */
package app.res;

public final class ResIds {

    public static final int resourceId;

    static {
        resourceId = 2131363501;
    }
}
