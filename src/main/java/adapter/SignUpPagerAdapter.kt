package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.signup.creditcard.SignUpCreditCardPbpFragment
import app.signup.security.SignUpSecurityFragment2
import billing.BillingPaymentFragment
import com.dorrario.md.ui.signup.fragments.billing.SignUpBillingFragment
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmFragment
import com.dorrario.md.ui.signup.fragments.confirm.SignUpConfirmPbpFragment
import com.dorrario.md.ui.signup.fragments.otgtagvalidation.OtgTagValidationFragment
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfileFragment
import com.dorrario.md.ui.signup.fragments.profile.SignUpProfilePayByPlateFragment
import com.dorrario.md.ui.signup.fragments.transponder.SignUpTransponderFragment
import com.dorrario.md.ui.signup.fragments.vehicles.SignUpVehiclesFragment
import receipt.SignUpReceiptFragment
import receipt.SignUpSummaryFragment
import signup.terms.TermsConditionsFragment

/**
 * The steps of the sign-up wizard for the account type being opened (its access type id): nine
 * for tag accounts (3, 5) and On-the-Go (13, which validates its tag instead of ordering one), six
 * for pay-by-plate (8).
 */
class SignUpPagerAdapter(
    fragmentManager: FragmentManager,
    host: FragmentActivity,
    lifecycle: Lifecycle,
) : androidx.viewpager2.adapter.FragmentStateAdapter(fragmentManager, lifecycle) {

    var signUpType: Int = 5

    /** The wizard's page notices, kept for the steps that post to it. */
    var pageLiveData: MutableLiveData<Any>? = null
        private set

    fun setPageLiveData(pageLiveData: MutableLiveData<Any>) {
        this.pageLiveData = pageLiveData
    }

    private val steps: List<() -> Fragment>
        get() = when (signUpType) {
            8 -> listOf(
                ::TermsConditionsFragment, ::SignUpProfilePayByPlateFragment, ::SignUpVehiclesFragment,
                ::SignUpCreditCardPbpFragment, ::SignUpConfirmPbpFragment, ::SignUpSummaryFragment,
            )
            13 -> listOf(
                ::TermsConditionsFragment, ::OtgTagValidationFragment, ::SignUpProfileFragment, ::SignUpSecurityFragment2,
                ::SignUpVehiclesFragment, ::SignUpBillingFragment, ::BillingPaymentFragment, ::SignUpConfirmFragment,
                ::SignUpReceiptFragment,
            )
            else -> listOf(
                ::TermsConditionsFragment, ::SignUpProfileFragment, ::SignUpSecurityFragment2, ::SignUpVehiclesFragment,
                ::SignUpTransponderFragment, ::SignUpBillingFragment, ::BillingPaymentFragment, ::SignUpConfirmFragment,
                ::SignUpReceiptFragment,
            )
        }

    override fun getItemCount(): Int = steps.size

    override fun createFragment(position: Int): Fragment = steps[position]()
}
