/*
 * Singleton exposing three Compose colors stored as long values, built once when the class is
 * first loaded.
 */
package com.dorrario.md.ui.commonComposeUi;

import androidx.compose.ui.graphics.ColorKt;

public final class CommonColors {
    public static final CommonColors INSTANCE = new CommonColors();


    private static final long primaryColor = ColorKt
            .Color(35, 31, 32, 255);

    private static final long surfaceColor = ColorKt
            .Color(1881349920);

    private static final long accentColor = ColorKt
            .Color(4288880693L);

    /**
     * INSTANCE is declared first, so this runs before the color fields are assigned; reading them
     * here would give 0.
     */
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
