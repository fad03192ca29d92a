package font

/** A font family for the Compose text styles, made of the app's font resources. */
class FontFamily(val family: androidx.compose.ui.text.font.FontFamily)
