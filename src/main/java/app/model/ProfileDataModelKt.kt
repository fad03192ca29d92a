/*
 * Fills the masked ID fields of a profile's account and of its primary contact from their raw ID
 * values.
 */
package app.model

import app.util.maskExceptLastFour

/**
 * Changes the object in place and returns it for chaining; a null accountModel or
 * primaryContactInfo skips that part.
 */
fun ProfileDataModel.normalizeProfileData(): ProfileDataModel {
        accountModel?.apply {
            driverLicIDMask = driverLicID.asTrimmedString()
            militaryIDMask = militaryID.asTrimmedString()
            passportIDMask = passportID.asTrimmedString()
            primaryContactInfo?.apply {
                driverLicIDMask = driverLicID.asTrimmedString()
                militaryIDMask = militaryID.asTrimmedString()
                passportIDMask = passportID.asTrimmedString()
            }
        }
    return this
    }

// Masks a String value; anything that is not a String becomes empty.
private fun Any?.asTrimmedString(): String {
        return (this as? String)?.maskExceptLastFour().orEmpty()
    }
