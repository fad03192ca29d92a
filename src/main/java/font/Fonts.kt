package font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle

/** Fonts read from the app's font resources. */
object Fonts {
    /**
     * The font of resource [resId] at [weight]; [style] is 0 (normal) or 1 (italic). The last two
     * arguments are the default-argument mask and marker of the Compose call this stands for: bit 4
     * set means the style was left at its default, normal.
     */
    @JvmStatic
    fun fromResource(resId: Int, weight: FontWeight, style: Int, mask: Int, marker: Any?): Font =
        Font(resId, weight.weight, if (mask and 4 != 0 || style == 0) FontStyle.Normal else FontStyle.Italic)
}
