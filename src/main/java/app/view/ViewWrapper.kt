/*
 * Wraps an Android View in an empty class that implements ViewBinder.
 */
package app.view

import android.view.View

class ViewWrapper(private val view: View) : ViewBinder {

}
