/*
 * Detects touches that end over a TextView's right compound drawable and runs a callback when they
 * do.
 */
package app.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.TextView

/**
 * rawX is in screen coordinates, while right is measured from the parent. For example, with right
 * 500 and totalPaddingRight 60, touches at rawX of 440 or more count.
 */
fun isDrawableClicked(textViewWithIcon: TextView, event: MotionEvent) =
    event.rawX >= (textViewWithIcon.right - textViewWithIcon.totalPaddingRight)

/**
 * Вызывает [callback], когда касание отпущено над правым drawable (иконкой) [TextView].
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setDrawableClickListener(callback: () -> Unit) {
    // performClick is called on every touch event, not only when the touch is released.
    this.setOnTouchListener { view, motionEvent ->
        view.performClick()
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            if (isDrawableClicked(view as TextView, motionEvent)) callback()
        }
        // Returning true consumes every touch, so the TextView's own touch handling does not run.
        true
    }
}
