// The helpers under the names the sign-up tags step calls (package util); each one forwards to the
// app.util helper that does the work, or does the little it names.
package util

import android.widget.TextView
import app.util.setDrawableClickListener as onDrawableClick

fun TextView.setDrawableClickListener(callback: () -> Unit) = onDrawableClick(callback)

/** The amount text with a dollar sign before it: "13.50" gives "$13.50". */
fun prefixWithDollar(amount: String): String = "$$amount"
