// The helpers under the names the user-detail form calls (package util); each one forwards to the
// app.util helper that does the work.
package util

import android.view.View
import android.view.ViewGroup
import app.util.appendAsterisk as withAsterisk
import app.util.anyValidatedBoxChecked as boxChecked

fun appendAsterisk(text: String) = text.withAsterisk()

fun ViewGroup.anyValidatedBoxChecked() = boxChecked()

fun setGroupVisibleOrGone(view: View, visible: Boolean) = app.util.setGroupVisibleOrGone(view, visible)
