package app.util

import android.net.Uri

/** Phone helpers for dialling from the app. */
object PhoneUtils {
    fun phoneUri(number: String): Uri = Uri.parse("tel:$number")
}
