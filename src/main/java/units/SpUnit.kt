package units

/**
 * A text size in scaled pixels, held as the whole number of sp (the Compose side turns it into a
 * TextUnit with `.sp`).
 */
object SpUnit {
    @JvmStatic
    fun of(value: Int): Long = value.toLong()
}
