package util

import app.model.PrimaryContactInfo

/** The contact's full name, as the confirm step imports it from this package. */
fun formatAddress(contact: PrimaryContactInfo?): String = app.util.formatAddress(contact)
