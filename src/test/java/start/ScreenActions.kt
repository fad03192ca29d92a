package start

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

// What the job tests do on a screen, as a user does it, and what they read off it; the test
// classes whose helpers differ keep their own.

/** Taps the view [id] under [root] (the first one), past the rapid-click guard. */
internal fun tap(root: View, id: Int) {
    idleFor(2)
    root.findViewById<View>(id).performClick()
    idle()
}

/** Taps the view under [root] that shows [title], past the rapid-click guard. */
internal fun tapText(root: View, title: String) {
    idleFor(2)
    var view: View? = findText(root, title) ?: error("no \"$title\" shown")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
    idle()
}

internal fun findText(view: View, title: String): View? = when {
    view is TextView && view.text.toString() == title && view.isShown -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), title) }
    else -> null
}

internal fun texts(view: View): List<String> = when {
    view is TextView && view.isShown && view.text.isNotEmpty() -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

internal fun confirm() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

internal fun shownDialog() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

/** The message of the alert dialog on screen, if one is shown. */
internal fun shownMessage(): String? = shownDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

internal fun shownTitle(): String? = shownDialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

internal fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Draws the screen as the user sees it with [dialog] open: the top activity, dimmed, and the dialog centred over it. */
internal fun savePngWithDialog(run: AppRun, dialog: Dialog, name: String) {
    idle()
    val root = run.current!!.window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    root.draw(canvas)
    canvas.drawColor(0x99000000.toInt())
    val box = dialog.window!!.decorView
    canvas.translate((root.width - box.width) / 2f, (root.height - box.height) / 2f)
    box.draw(canvas)
    File("target/screens/$name").apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
