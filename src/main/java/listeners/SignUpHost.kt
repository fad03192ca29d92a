package listeners

/** The sign-up activity as the payment steps see it: the amount to bill and the Google Pay token. */
interface SignUpHost {
    fun setAmount(amount: Double)
    fun isGooglePayTokenSet(): Boolean
    fun getGooglePayToken(): String
}
