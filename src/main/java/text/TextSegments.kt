package text

import java.text.BreakIterator
import java.text.StringCharacterIterator
import java.util.Locale

/**
 * Word boundaries of text between start and end, found with the locale's word BreakIterator.
 */
class TextSegments(text: CharSequence, start: Int, end: Int, locale: Locale) {

    private val iterator: BreakIterator = BreakIterator.getWordInstance(locale).apply {
        setText(StringCharacterIterator(text.toString(), start, end, start))
    }
}
