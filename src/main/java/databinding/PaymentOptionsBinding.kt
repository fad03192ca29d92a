package databinding

/** The binding of fragment_paytolls_options under the name the pay-tolls payment step imports (the mapper makes a PaytollsPaymentBinding). */
typealias PaymentOptionsBinding = app.databinding.PaymentOptionsBinding2
