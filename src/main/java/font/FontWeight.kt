package font

/** A font weight, as Compose names them. */
class FontWeight(val weight: androidx.compose.ui.text.font.FontWeight) {
    companion object {
        val Medium = FontWeight(androidx.compose.ui.text.font.FontWeight.Medium)
    }
}
