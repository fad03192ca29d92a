package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.signup.creditcard.SignUpCreditCardPbpFragment
import billing.BillingPaymentFragment
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingFragment
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmFragment
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmPbpFragment
import com.dorrario.md.ui.signup.fragments.otgtagvalidation.OtgTagValidationFragment
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfileFragment
import receipt.SignUpReceiptFragment
import receipt.SignUpSummaryFragment

/**
 * The steps of the sign-up wizard for the account type being opened (its access type id): nine
 * for tag accounts (3, 5) and On-the-Go (13, which validates its tag instead of ordering one), seven
 * for pay-by-plate (8). The credentials come before the profile, whose step makes the account with
 * them (the confirm steps' edit buttons open the profile and vehicles as pages 2 and 3, and an
 * On-the-Go sign-up's billing as page 4). The confirm step comes before the opening payment: it
 * clears the stored transaction when it loads, and the payment stores the one the receipt shows.
 * On-the-Go's tag step holds its own terms and comes after the credentials: its token is that of
 * the store-bought tag's account, which has no web user for the credentials step to read (that
 * step reads one only for an account being edited); its receipt's Send moves on to the account
 * summary. Steps are named by class and made by the fragment manager's factory.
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
            13 -> listOf(SECURITY, "$STEPS.otgtagvalidation.OtgTagValidationFragment", PROFILE, VEHICLES,
                BILLING, CONFIRM, PAYMENT, RECEIPT, "receipt.SignUpSummaryFragment")
            else -> listOf(TERMS, SECURITY, PROFILE, VEHICLES, "$STEPS.transponder.SignUpTransponderFragment",
                BILLING, CONFIRM, PAYMENT, RECEIPT)
        }

    override fun getItemCount(): Int = steps.size

    override fun createFragment(position: Int): Fragment =
        fragmentManager.fragmentFactory.instantiate(host.classLoader, steps[position]).also(::shareNotices)

    // The steps that post the wizard's page notices or wait for them get the one LiveData: the
    // On-the-Go tag step posts the tag account's form, which the profile step shows; the billing
    // steps post ("Billing", true) once the billing is saved, and the confirm steps load (again) on
    // it and post ("Confirm", true) when the account is confirmed; the opening payment posts
    // ("Payment", true) once paid, on which the receipt shows it.
    private fun shareNotices(step: Fragment) {
        val notices = pageLiveData ?: return
        when (step) {
            is OtgTagValidationFragment -> step.attachSharedLiveData(notices)
            is SignUpProfileFragment -> step.setSharedLiveData(notices)
            is SignUpBillingFragment -> step.setSharedLiveDataValue(notices)
            is SignUpCreditCardPbpFragment -> step.setBillingLiveData(notices)
            is BillingPaymentFragment -> step.attachSharedLiveData(notices)
            is SignUpConfirmFragment -> step.sharedLiveData = notices
            is SignUpConfirmPbpFragment -> step.sharedLiveData = notices
            is SignUpReceiptFragment -> step.attachSharedLiveData(notices)
            is SignUpSummaryFragment -> step.attachSharedLiveData(notices)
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
