/*
 * Converts backend billing values into display values. It maps card-type names to the card form's
 * CardType, auto-replenish codes to label string resources, and a month and year to expiry text.
 */
package com.dorrario.md.utils.billing

import com.braintreepayments.cardform.utils.CardType
import com.dorrario.md.R

object BillingUtil {

    enum class CC_CARD_TYPE {
        VISA, MASTERCARD, AMERICANEXPRESS, DISCOVER
    }
     /**
      * Compares against the enum constant's name while ignoring case: "visa" and "Visa" match
      * VISA, but "American Express" does not match AMERICANEXPRESS because of the space.
      */
     fun matchesCardType(backendCCNameResource: String, cardTypeConstant: CC_CARD_TYPE): Boolean {
        return cardTypeConstant.toString().equals(backendCCNameResource, ignoreCase = true)
    }

    fun autoReplenishLabel(value:Int):Int{
        // Only codes 3 and 6 are inactive. Any other value, including an unknown code, gets the
        // active label.
        return when (value) {
            3, 6 -> {
                //Inactive
                R.string.auto_replenish_inactive
            }

            else -> {
                //Active
                R.string.auto_replenish_active
            }
        }
    }

    /** [autoReplenishLabel] under the name the summary screen calls. */
    fun getBillingTypeDisplay(value: Int): Int = autoReplenishLabel(value)

    fun getCardExpiry(month:String, year:String):String{
       // Joins the parts without padding or checks, so ("4", "25") gives "4/25".
       return month + "/" + year
    }

    /**
     * Tries each card type in order and returns EMPTY when none matches; for example,
     * "AMERICANEXPRESS" gives AMEX.
     */
    fun getCardType(cardTypeString: String): CardType = when {
        matchesCardType(cardTypeString, CC_CARD_TYPE.VISA) -> CardType.VISA
        matchesCardType(cardTypeString, CC_CARD_TYPE.MASTERCARD) -> CardType.MASTERCARD
        matchesCardType(cardTypeString, CC_CARD_TYPE.AMERICANEXPRESS) -> CardType.AMEX
        matchesCardType(cardTypeString, CC_CARD_TYPE.DISCOVER) -> CardType.DISCOVER
        else -> CardType.EMPTY
    }
}
