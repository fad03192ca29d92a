package common

// The names the sign-up confirm steps import from this package, for the types that hold them.

/** The wizard's step navigation, as the steps are handed it by SignUpActivity. */
typealias BillingAddListener = listeners.BillingAddListener

/** Labels a step's bottom actions and formats the account's label. */
typealias BottomActionsBinder = app.util.BottomActionsBinder
