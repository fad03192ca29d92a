// Stand-in for `v_2`, the minified name under which the first commit's Java (CommonTypography)
// builds Compose's TextStyle through its synthetic default-argument constructor (color, font size,
// ..., font family in the sixth place, ..., mask, marker). Java cannot reach that constructor on the
// served compose-ui-text (its parameters are value classes), so this class takes the same arguments
// and holds the TextStyle they describe: the colour (packed as Compose's Color holds it), the font
// size in whole sp (units.SpUnit) and the font family (font.FontFamily); the other arguments are the
// defaults that the mask names, and are not read.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

class v_2(
    color: Long,
    fontSize: Long,
    fontWeight: Any?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: Any?,
    fontFeatureSettings: Any?,
    letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: Any?,
    localeList: Any?,
    background: Long,
    textDecoration: Any?,
    shadow: Any?,
    textAlign: Any?,
    textDirection: Any?,
    lineHeight: Long,
    textIndent: Any?,
    mask: Int,
    marker: Any?
) {
    /** The text style these arguments describe. */
    val textStyle: TextStyle = TextStyle(
        color = Color(color.toULong()),
        fontSize = fontSize.toInt().sp,
        fontFamily = (fontFamily as? font.FontFamily)?.family
    )
}
