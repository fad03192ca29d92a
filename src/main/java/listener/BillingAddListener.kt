package listener

/** The sign-up wizard as the profile step names it. */
typealias BillingAddListener = listeners.BillingAddListener
