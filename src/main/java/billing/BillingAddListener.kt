package billing

/** The sign-up wizard as the tags step names it. */
typealias BillingAddListener = listeners.BillingAddListener
