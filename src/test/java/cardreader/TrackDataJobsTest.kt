package cardreader

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 98: the tracks of a swipe parsed by TrackData. The first test is the README's example: it
 * parses the three tracks of two cards and prints what TrackData found.
 */
class TrackDataJobsTest {
    private val card1 = arrayOf(
        "%B4012345678901881^JOHN MR/DOE^2512101000000000?",
        ";4012345678901881=25121010000000000?",
    )
    private val card2 = arrayOf(
        "%B5454545454545454^ANN B SMITH^2711201123456789?",
        ";5454545454545454=27112011234567890?",
    )

    @Test
    fun swipesOfTwoCardsAreParsed() {
        // With a '/', TrackData reads the text before it as surname (and title), the rest as first name
        val first = swipe(card1)
        val second = swipe(card2)
        for (t in listOf(first, second)) {
            println("card ${t.cardNumber} bin ${t.bin} last4 ${t.last4Digits} exp ${t.expiryDate} svc ${t.serviceCode} " +
                "masked ${t.maskedCardNumber} name '${t.holderName}' -> first '${t.firstName}' mi '${t.middleInitial}' " +
                "last '${t.lastName}' title '${t.title}' discretionary ${t.discretionaryData}")
        }
        assertEquals("4012345678901881", first.cardNumber)
        assertEquals("2512", first.expiryDate)
        assertEquals("DOE", first.firstName)
        assertEquals("MR", first.title)
        assertEquals("JOHN", first.lastName)
        assertEquals("******1881", first.maskedCardNumber)
        assertEquals("5454545454545454", second.cardNumber)
        assertEquals("545454", second.bin)
        assertEquals("2711", second.expiryDate)
        assertEquals("201", second.serviceCode)
        // "FIRST LAST" layout: the last word is the surname, a one-letter word before it the initial
        assertEquals("ANN", second.firstName)
        assertEquals("B", second.middleInitial)
        assertEquals("SMITH", second.lastName)
        assertEquals("1234567890", second.trailingData)
    }

    private fun swipe(tracks: Array<String>): TrackData {
        val data = TrackData()
        assertTrue(data.parseTrack1(tracks[0].toByteArray()))
        assertTrue(data.parseTrack2(tracks[1].toByteArray()))
        assertTrue(data.parseTrack2WithExtra(tracks[1].toByteArray()))
        return data
    }

    @Test
    fun cardholderNameIsTheTextBetweenTheFirstSeparators() {
        val data = TrackData()
        assertTrue(data.parseCardholderName(card1[0].toByteArray()))
        assertEquals("JOHN MR ", data.holderName)
        assertFalse(TrackData().parseCardholderName("%B4012^DOE^".toByteArray()))
    }

    @Test
    fun malformedTracksAreRefusedAndLeaveNothingSet() {
        val data = TrackData()
        // no '=' between number and expiry
        assertFalse(data.parseTrack2(";4012345678901881D2512101000000000?".toByteArray()))
        // format code is not 'B'
        assertFalse(data.parseTrack1("%A4012345678901881^DOE/JOHN^2512101000?".toByteArray()))
        // number shorter than 12 digits
        assertFalse(data.parseTrack1("%B40123456^DOE/JOHN^2512101000?".toByteArray()))
        assertFalse(data.parseTrack2WithExtra(";40123456=2512101000000000?".toByteArray()))
        assertEquals("", data.cardNumber)
        assertEquals("", data.maskedCardNumber)
    }

    @Test
    fun nineteenDigitNumberMaskKeepsTheLastFourOfNumberAndExtra() {
        val data = TrackData()
        assertTrue(data.parseTrack2WithExtra(";6011000990139424123=2512101000001234?".toByteArray()))
        assertEquals("2512", data.expiryDate)
        assertTrue(data.maskedCardNumber.endsWith("1234"))
        assertFalse(data.maskedCardNumber.contains("9424"))
    }
}
