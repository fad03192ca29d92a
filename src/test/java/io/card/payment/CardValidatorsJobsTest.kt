/*
 * Checks the validators by wiring each one into a Robolectric EditText as both its input filter
 * and its text watcher, then typing character by character so every key passes through both hooks.
 * Each test compares what the field displays with the validator's value, hasFullLength and
 * isValid. The cases cover a Luhn failure, a 15-digit number grouped 4-6-5, expiry month rules,
 * past and far-off dates, and short, blank or overlong input.
 */
package io.card.payment

import android.app.Application
import android.text.InputFilter
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 99: the card.io validators on the fields they guard (each is an EditText's input filter and
 * text watcher, as card.io sets them). The first test is the README's example: it types a card
 * number, an expiry, a CVV and a ZIP key by key and prints what each field shows and decides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardValidatorsJobsTest {
    /**
     * One object acts as filter and watcher, so it sees each edit both before and after it lands;
     * assigning filters replaces any the field already had.
     */
    private fun field(v: Validator): EditText {
        val e = EditText(ApplicationProvider.getApplicationContext())
        e.filters = arrayOf<InputFilter>(v)
        e.addTextChangedListener(v)
        return e
    }

    /**
     * Appending one character at a time, instead of setting the whole text, runs the filter and
     * watcher once per key, as typing would.
     */
    private fun type(e: EditText, keys: String) = keys.forEach { e.text.append(it.toString()) }

    @Test
    fun typingACardIsFormattedAndChecked() {
        val number = b_2(); val numberField = field(number)
        val expiry = d_2(); val expiryField = field(expiry)
        val cvv = e_2(3); val cvvField = field(cvv)
        val zip = g_2(5); val zipField = field(zip)
        // The 17th digit is expected to be dropped, leaving 16 digits grouped in fours; likewise
        // the fourth CVV digit is cut off to keep a length of 3.
        type(numberField, "41111111111111119")
        type(expiryField, "1230")
        type(cvvField, "1234")
        type(zipField, "12345")
        for ((name, f, v) in listOf(Triple("number", numberField, number as Validator),
                Triple("expiry", expiryField, expiry), Triple("cvv", cvvField, cvv), Triple("zip", zipField, zip))) {
            println("$name shows '${f.text}' value ${v.value} full ${v.hasFullLength()} valid ${v.isValid}")
        }
        assertEquals("4111 1111 1111 1111", numberField.text.toString())
        assertEquals("4111111111111111", number.value)
        assertTrue(number.isValid)
        assertEquals("12/30", expiryField.text.toString())
        assertEquals("12/30", expiry.value)
        assertTrue(expiry.isValid)
        assertEquals("123", cvvField.text.toString())
        assertTrue(cvv.isValid)
        assertTrue(zip.isValid)
    }

    @Test
    fun aNumberFailingLuhnIsFullButNotValid() {
        val v = b_2(); val f = field(v)
        type(f, "4111111111111112")
        assertTrue(v.hasFullLength())
        assertFalse(v.isValid)
        val amex = b_2(); val a = field(amex)
        type(a, "378282246310005")
        // Fifteen digits starting with 37 are expected in groups of 4, 6 and 5.
        assertEquals("3782 822463 10005", a.text.toString())
        assertTrue(amex.isValid)
    }

    @Test
    fun expiryMonthRulesAndPastDates() {
        val v = d_2(); val f = field(v)
        type(f, "5")
        // A first digit above 1 is expected to become a zero-padded month with the slash already
        // added.
        assertEquals("05/", f.text.toString())
        val w = d_2(); val g = field(w)
        type(g, "13")       // a month above 12 is dropped
        assertEquals("1", g.text.toString())
        assertFalse(d_2(13, 30).isValid)
        assertFalse(d_2(1, 2001).isValid)
        assertFalse(d_2(1, 2099).isValid)   // more than 15 years ahead
        // The two-argument form also takes a two-digit year and gives the value as MM/YY.
        assertEquals("07/25", d_2(7, 25).value)
    }

    @Test
    fun emptyOrBlankFieldsAreNotValid() {
        val cvv = e_2(4); val c = field(cvv)
        type(c, "12")
        assertFalse(cvv.isValid)
        val zip = g_2(5); val z = field(zip)
        type(z, "   ")
        assertFalse(zip.isValid)
        val longZip = g_2(5); val l = field(longZip)
        type(l, "123456789")
        assertFalse(longZip.isValid)
    }
}
