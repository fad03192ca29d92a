/*
 * Defines three shared text styles of type v_2 from two font families loaded from font resources.
 * Each style takes its color from CommonColors and its size from CommonDimens' textSize14, and
 * leaves every other argument null or 0L. Reading these styles first triggers initialisation of
 * CommonColors and CommonDimens, whose values are fixed by then. The styles are exposed through
 * static getters, unlike the INSTANCE getters of those two classes.
 */
package com.dorrario.md.ui.commonComposeUi;

import androidx.compose.ui.text.v_2;

import com.dorrario.md.R;

import font.FontFamilies;
import font.FontFamily;
import font.FontWeight;
import font.Fonts;

public final class CommonTypography {


    /**
     * The font families must stay declared above the styles, because static fields initialise top
     * to bottom; a style declared earlier would receive null here.
     */
    private static final FontFamily montserratMedium = FontFamilies.of(
            Fonts.fromResource(R.font.montserrat_medium, FontWeight.Companion.getMedium(), 0, 4, null)
    );

    /**
     * Also requests the Medium weight, so both typefaces in these styles are Medium.
     */
    private static final FontFamily rubikRoman = FontFamilies.of(
            Fonts.fromResource(R.font.rubik_roman, FontWeight.Companion.getMedium(), 0, 4, null)
    );

    private static final v_2 headingStyle = new v_2(
            CommonColors.INSTANCE.getPrimaryColor(),
            CommonDimens.INSTANCE.getTextSize14(),
            null,
            null,
            null,
            montserratMedium,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            null,
            0L,
            null,
            262108,
            null
    );

    /**
     * Takes the same arguments as headingStyle, except that the font family is rubikRoman.
     */
    private static final v_2 bodyStyle = new v_2(
            CommonColors.INSTANCE.getPrimaryColor(),
            CommonDimens.INSTANCE.getTextSize14(),
            null,
            null,
            null,
            rubikRoman,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            null,
            0L,
            null,
            262108,
            null
    );

    /**
     * Identical to bodyStyle except for its color, which is surfaceColor in place of primaryColor.
     */
    private static final v_2 captionStyle = new v_2(
            CommonColors.INSTANCE.getSurfaceColor(),
            CommonDimens.INSTANCE.getTextSize14(),
            null,
            null,
            null,
            rubikRoman,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            null,
            0L,
            null,
            262108,
            null
    );

    private CommonTypography() {
    }

    public static final v_2 getBodyStyle() {
        return bodyStyle;
    }

    public static final v_2 getHeadingStyle() {
        return headingStyle;
    }

    public static final v_2 getCaptionStyle() {
        return captionStyle;
    }
}
