package paynow

/**
 * The pay-now pager's receipt page under the name CustomerRecordFragmentContext (and the component's
 * pieces) give it.
 */
typealias CustomerRecord = PayNowReceiptFragment
