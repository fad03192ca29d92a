package app.util

import com.dorrario.md.utils.customview.BottomActionsView

/** Labels the two buttons of a screen's bottom action bar. */
object BottomActionsBinder {
    fun bind(binding: BottomActionsView, negativeLabel: String, positiveLabel: String) {
        binding.setNegativeBtnText(negativeLabel)
        binding.setPositiveBtnText(positiveLabel)
    }

    fun setButtonTexts(view: BottomActionsView, negativeText: String, positiveText: String) =
        bind(view, negativeText, positiveText)

    fun setLabels(view: BottomActionsView, negativeText: String, positiveText: String) =
        bind(view, negativeText, positiveText)

    fun setupLabels(view: BottomActionsView, negativeText: String, positiveText: String) =
        bind(view, negativeText, positiveText)

    /** The account line of a summary: its type name and number. */
    fun formatAccountLabel(accountTypeName: String?, custAccountID: String?): String =
        listOfNotNull(accountTypeName, custAccountID).joinToString(" - ")
}

/** The same labelling, called on the bar itself. */
fun BottomActionsView.bind(negativeText: String, positiveText: String) =
    BottomActionsBinder.bind(this, negativeText, positiveText)
