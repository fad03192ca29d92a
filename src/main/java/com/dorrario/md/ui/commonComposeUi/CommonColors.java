package com.dorrario.md.ui.commonComposeUi;

import androidx.compose.ui.graphics.a0_2;

public final class CommonColors {
    public static final CommonColors INSTANCE = new CommonColors();


    /**
     * All three colors are computed once at class load and returned as packed long values.
     */
    private static final long primaryColor = a0_2
            .e(35, 31, 32, 0, 8, null);

    private static final long surfaceColor = a0_2
            .b(1881349920);

    private static final long accentColor = a0_2
            .d(4288880693L);

    private CommonColors() {
    }

    public final long getPrimaryColor() {
        return primaryColor;
    }

    public final long getSurfaceColor() {
        return surfaceColor;
    }

    public final long getAccentColor() {
        return accentColor;
    }
}
