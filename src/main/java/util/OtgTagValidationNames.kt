// The helpers under the names the On-the-Go tag validation step calls (package util); each one
// forwards to the app.util helper that does the work.
package util

import android.view.View
import android.widget.Button
import app.util.setButtonEnabledStyle as enabledStyle
import app.util.setDebouncedClickListener as onDebouncedClick

/** Disabled (greyed) when [disabled], enabled otherwise. */
fun setButtonEnabledStyle(button: Button, disabled: Boolean) = button.enabledStyle(disabled)

fun View.setDebouncedClickListener(action: () -> Unit) = onDebouncedClick(action = action)
