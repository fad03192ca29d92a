package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.signup.creditcard.SignUpCreditCardPbpFragment
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingFragment
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmFragment
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmPbpFragment

/**
 * The steps of the sign-up wizard for the account type being opened (its access type id): nine
 * for tag accounts (3, 5) and On-the-Go (13, which validates its tag instead of ordering one), seven
 * for pay-by-plate (8). The credentials come before the profile, whose step makes the account with
 * them (the tag and pay-by-plate confirm steps' edit buttons open the profile and vehicles as pages
 * 2 and 3). Steps are named by class and made by the fragment manager's factory.
 */
class SignUpPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val host: FragmentActivity,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var signUpType: Int = 5

    /** The wizard's page notices, kept for the steps that post to it. */
    var pageLiveData: MutableLiveData<Any>? = null
        private set

    fun setPageLiveData(pageLiveData: MutableLiveData<Any>) {
        this.pageLiveData = pageLiveData
    }

    private val steps: List<String>
        get() = when (signUpType) {
            8 -> listOf(TERMS, SECURITY, "$STEPS.profile.SignUpProfilePayByPlateFragment", VEHICLES,
                "app.signup.creditcard.SignUpCreditCardPbpFragment", "$STEPS.confirm.SignUpConfirmPbpFragment",
                "receipt.SignUpSummaryFragment")
            13 -> listOf(TERMS, "$STEPS.otgtagvalidation.OtgTagValidationFragment", SECURITY, PROFILE, VEHICLES,
                BILLING, PAYMENT, CONFIRM, RECEIPT)
            else -> listOf(TERMS, SECURITY, PROFILE, VEHICLES, "$STEPS.transponder.SignUpTransponderFragment",
                BILLING, PAYMENT, CONFIRM, RECEIPT)
        }

    override fun getItemCount(): Int = steps.size

    override fun createFragment(position: Int): Fragment =
        fragmentManager.fragmentFactory.instantiate(host.classLoader, steps[position]).also(::shareNotices)

    // The steps that post the wizard's page notices or wait for them get the one LiveData: the
    // billing steps post ("Billing", true) once the billing is saved, and the confirm steps load
    // (again) on it and post ("Confirm", true) when the account is confirmed.
    private fun shareNotices(step: Fragment) {
        val notices = pageLiveData ?: return
        when (step) {
            is SignUpBillingFragment -> step.setSharedLiveDataValue(notices)
            is SignUpCreditCardPbpFragment -> step.setBillingLiveData(notices)
            is SignUpConfirmFragment -> step.sharedLiveData = notices
            is SignUpConfirmPbpFragment -> step.sharedLiveData = notices
        }
    }

    private companion object {
        const val STEPS = "com.dorrario.md.ui.signup.fragments"
        const val TERMS = "signup.terms.TermsConditionsFragment"
        const val PROFILE = "$STEPS.profile.SignUpProfileFragment"
        const val SECURITY = "app.signup.security.SignUpSecurityFragment2"
        const val VEHICLES = "$STEPS.vehicles.SignUpVehiclesFragment"
        const val BILLING = "$STEPS.billing.SignUpBillingFragment"
        const val PAYMENT = "billing.BillingPaymentFragment"
        const val CONFIRM = "$STEPS.confirm.SignUpConfirmFragment"
        const val RECEIPT = "receipt.SignUpReceiptFragment"
    }
}
