package accounttype

import android.view.View
import app.databinding.AbstractCardGridBinding
import app.model.AccountTypeConfigurationModel
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity

/**
 * Shows the account types the server offers as the picker's three cards (E-ZPass 5, E-ZPass
 * Hatem 3, pay by plate: any other type) and starts sign-up for the one tapped, its type id
 * stored as the access type the wizard reads, with its vehicle and tag limits.
 */
object AccountTypeRenderer {
    private const val EZPASS = 5
    private const val EZPASS_HATEM = 3

    fun render(activity: BaseActivity<*, *>, binding: AbstractCardGridBinding, configs: List<AccountTypeConfigurationModel?>) {
        val offered = configs.filterNotNull().filter { it.display }
        val payByPlate = offered.firstOrNull { it.accountTypeID != EZPASS && it.accountTypeID != EZPASS_HATEM && it.accountTypeID != 6 }
        bind(activity, binding.cardCreateEzPassAcc, offered.firstOrNull { it.accountTypeID == EZPASS })
        bind(activity, binding.cardCreateEzPassHatemAcc, offered.firstOrNull { it.accountTypeID == EZPASS_HATEM })
        bind(activity, binding.cardCreatePayByPlateAccount, payByPlate)
    }

    /** The type's vehicle and tag limits are kept with it, as the log-in keeps an account's. */
    private fun bind(activity: BaseActivity<*, *>, card: View, type: AccountTypeConfigurationModel?) {
        card.visibility = if (type == null) View.GONE else View.VISIBLE
        card.setOnClickListener {
            if (type == null) return@setOnClickListener
            activity.prefsUtil.accessTypeId = type.accountTypeID
            activity.prefsUtil.maxNumberOfVehiclesAllowed = type.maxNoOfVehicleAllowed
            activity.prefsUtil.maxNumberOfTranspondersAllowed = type.maxNoOfTagAllowed
            activity.navigator.navigateTo(SignUpActivity::class.java)
        }
    }
}
