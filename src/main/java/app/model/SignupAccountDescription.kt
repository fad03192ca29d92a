/*
 * Describes a sign-up account type by ID, names and self-service texts, and every field has a
 * default.
 */
package app.model

data class SignupAccountDescription(
     val accountTypeID: Int = 0,
     val accountType: String = "",
     val nameResource: String = "",
     val selfServiceRequirements: String = "",
     val selfServiceWelcomeDescription: String = "",
     val selfServiceTermsContent: String = ""
)
