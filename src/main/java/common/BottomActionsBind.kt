package common

import com.dorrario.md.utils.customview.BottomActionsView

/** Names the two buttons of a step's bottom actions: back to the previous step, on to the next. */
fun BottomActionsView.bind(prev: String, next: String) {
    setNegativeBtnText(prev)
    setPositiveBtnText(next)
}
