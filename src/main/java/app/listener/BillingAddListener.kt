package app.listener

/** The sign-up wizard as the credentials step names it. */
typealias BillingAddListener = listeners.BillingAddListener
