package app.vector

import android.content.Context
import androidx.compose.ui.graphics.Color

/** Internal utility to resolve [Color] from color resource IDs. */
private object ColorResolver {

    /**
     * Resolves a color from a color resource ID, using the theme of [context].
     */
    fun resolveColor(context: Context, colorId: Int): Color =
        Color(context.resources.getColor(colorId, context.theme))
}
