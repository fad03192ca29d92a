// The helpers under the names the sign-up payment component calls (package util); each one
// forwards to the app.util helper that does the work.
package util

import android.view.View
import app.util.setVisibleOrInvisible as visibleOrInvisible

fun formatMonthAndYear(month: Int, year: Int): String = app.util.formatMonthAndYear(month, year)

fun setVisibleOrInvisible(view: View, visible: Boolean) = view.visibleOrInvisible(visible)
