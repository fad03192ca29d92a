/*
 * Groups four public int constants; as compile-time constants, their values are inlined into
 * callers.
 */
package resources;

public final class ResourceIds {

    public static final int buttonCancelRes = 2131952154;

    public static final int buttonLabelRes = 2131952153;

    public static final int dialogMessageRes = 2131952141;

    public static final int dialogTitleRes = 2131951621;
}
