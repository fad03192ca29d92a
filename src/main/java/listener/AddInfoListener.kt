package listener

/** The billing host as the pay-by-plate billing screen names it. */
typealias AddInfoListener = listeners.AddInfoListener
