package font

import androidx.compose.ui.text.font.Font

/** Builds font families from fonts. */
object FontFamilies {
    @JvmStatic
    fun of(vararg fonts: Font): FontFamily = FontFamily(androidx.compose.ui.text.font.FontFamily(*fonts))
}
