/*
 * Holds fixed spacing values built with DpUnit.of as floats and text sizes built with SpUnit.of as
 * longs. All of them are read through getters on the single INSTANCE.
 */
package com.dorrario.md.ui.commonComposeUi;

import units.DpUnit;
import units.SpUnit;

public final class CommonDimens {

    // Singleton instance
    public static final CommonDimens INSTANCE = new CommonDimens();

    // Private constructor enforces the singleton usage

    private static final float space0 = DpUnit.of(0);

    private static final float space4 = DpUnit.of(4);

    private static final float space8 = DpUnit.of(8);

    private static final float space14 = DpUnit.of(14);

    private static final long textSize14 = SpUnit.of(14);
    private static final long textSize16 = SpUnit.of(16);

    private static final float space16 = DpUnit.of(16);
    private static final float space24 = DpUnit.of(24);
    private static final float space32 = DpUnit.of(32);

    /**
     * INSTANCE is created before the static fields above it are assigned, so code added to this
     * constructor would read them as 0.
     */
    private CommonDimens() {
    }

    public final float getSpace0() {
        return space0;
    }

    public final long getTextSize14() {
        return textSize14;
    }

    public final float getSpace16() {
        return space16;
    }

    public final long getTextSize16() {
        return textSize16;
    }

    public final float getSpace24() {
        return space24;
    }

    public final float getSpace32() {
        return space32;
    }

    public final float getSpace4() {
        return space4;
    }

    public final float getSpace8() {
        return space8;
    }
}
