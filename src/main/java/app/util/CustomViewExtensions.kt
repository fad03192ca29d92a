/*
 * Extension functions on InfoView and MaterialDropDown that set the info text, the URL flag, the
 * title and the selected text by calling the views' own setters.
 */
package app.util

import com.dorrario.md.ui.customView.InfoView
import com.dorrario.md.utils.customview.MaterialDropDown

fun InfoView.setInfoText(infoText: String) {
    this.setInfoText(infoText)
}

fun InfoView.setInfoHasUrl(has: Boolean) {
    this.setInfoTextHasUrl(has)
}

fun InfoView.setInfoTitle(infoTitle: String) {
    this.setTitle(infoTitle)
}

fun MaterialDropDown.setDropDownText(text: String) {
    this.setSelectedText(text)
}
