package signup

// The names the pay-by-plate card step (app.signup.creditcard) imports from this package, for the
// types that hold them under others.

/** The wizard's step navigation, as the steps are handed it by SignUpActivity. */
typealias BillingAddListener = listeners.BillingAddListener

/** Labels the two buttons of a step's bottom action bar. */
typealias BottomActionsBinder = app.util.BottomActionsBinder
