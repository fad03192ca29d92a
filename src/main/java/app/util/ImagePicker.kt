package app.util

import android.content.Intent

/** The system picker for one image. */
object ImagePicker {
    fun createIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
}
