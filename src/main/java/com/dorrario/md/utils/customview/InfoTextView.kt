/*
 * Inflates an info layout into itself and shows one text view that joins a header and a content
 * string, with only the header span restyled.
 */
package com.dorrario.md.utils.customview

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import ids.ViewIds
import app.util.setStyledText
import app.util.setVisibleOrGone
import com.dorrario.md.R

class InfoTextView(context: Context) : LinearLayoutCompat(context) {
    init {
        View.inflate(context, R.layout.layout_info_text, this)
    }

    fun bindHeaderContent(headerText: String,contentText: String){
        val textView: AppCompatTextView = findViewById(ViewIds.infoText)
        textView.setVisibleOrGone(true)
        // The single space keeps the header at 0 to headerText.length; for example, header "Note:"
        // (5 characters) styles indices 0 to 5 and leaves " hello" as plain text.
        val combinedText = "$headerText $contentText"
        // Header part is styled bold, the content part keeps the default font
        textView.setStyledText(R.font.montserrat_bold, combinedText, 0, headerText.length)
    }
}
