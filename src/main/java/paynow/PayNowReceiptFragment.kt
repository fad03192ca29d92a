package paynow

import androidx.fragment.app.Fragment

/** The pay-now pager's receipt page, as the pager creates it. */
class PayNowReceiptFragment : Fragment()
