/*
 * Parses one track-2 swipe and checks how it is split: the number before '=', then four expiry
 * digits (2512), three service-code digits (101) and the rest before '?' as trailing data. bin is
 * the first six digits and last4Digits the last four; the masked form keeps only the last four. An
 * 11-digit number is refused.
 */
package cardreader

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TrackDataTest {
    private val track2 = ";4012345678901881=25121010000000000?".toByteArray()

    @Test
    fun track2IsSplitMaskedAndShortNumbersRejected() {
        val data = TrackData()
        assertTrue(data.parseTrack2(track2))
        assertEquals("4012345678901881", data.cardNumber)
        assertEquals("401234", data.bin)
        assertEquals("1881", data.last4Digits)
        assertEquals("2512", data.expiryDate)
        assertEquals("101", data.serviceCode)
        assertEquals("0000000000", data.trailingData)

        val masked = TrackData()
        assertTrue(masked.parseTrack2WithExtra(track2))
        assertEquals("******1881", masked.maskedCardNumber)

        assertFalse(TrackData().parseTrack2(";40123456789=25121010000000?".toByteArray()))
    }
}
