package app.util

import android.view.View

object ViewVisibility {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.setVisibleOrGone(visible)
    }
}

/** Shows [view] or takes it out of the layout. */
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

/** Whether the view itself is set visible. */
fun View.isViewVisible(): Boolean = visibility == View.VISIBLE

/** The two-argument form of [View.setGroupVisibleOrGone]. */
fun setGroupVisibleOrGone(view: View, visible: Boolean) = view.setGroupVisibleOrGone(visible)
