package callbacks

/** The sign-up wizard as the opening payment step names it (package callbacks). */
typealias BillingAddListener = listeners.BillingAddListener
typealias SignUpHost = listeners.SignUpHost
