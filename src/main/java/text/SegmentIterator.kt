/*
 * Builds a TextSegments over the whole text, from index zero to its length, for the given locale.
 */
package text

import java.util.Locale

class SegmentIterator(locale: Locale, text: CharSequence) {

    private val iterator: TextSegments = TextSegments(text, 0, text.length, locale)

}
