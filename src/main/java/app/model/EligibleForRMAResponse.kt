/*
 * Eligibility result; defaults to not eligible with an empty message.
 */
package app.model

data class EligibleForRMAResponse(
    var isEligible: Boolean = false,
    var violationMessage: String = ""
)
