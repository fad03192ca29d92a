/*
 * Carries the two IDs returned for a contact, each defaulting to 0.
 */
package app.model

data class ContactResponseModel(
    var contactID: Int = 0,
    var custAccountID: Int = 0
)
