package app.widget

import com.dorrario.md.utils.customview.BottomActionsView

/** Labels the two bottom actions: [negative] on the left button, [positive] on the right. */
fun BottomActionsView.bind(negative: String, positive: String) {
    setNegativeBtnText(negative)
    setPositiveBtnText(positive)
}
