package app.util

/** The same mask, called on the string itself (as the profile model does). */
fun String.maskExceptLastFour(maskCharacter: String = "X"): String = maskExceptLastFour(this, maskCharacter)
