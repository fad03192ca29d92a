package units

import androidx.compose.ui.unit.dp

/** A size in density-independent pixels, as the float that Compose's Dp holds. */
object DpUnit {
    @JvmStatic
    fun of(value: Int): Float = value.dp.value
}
