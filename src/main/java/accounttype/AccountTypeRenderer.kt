package accounttype

import android.view.View
import app.databinding.AbstractCardGridBinding
import app.model.AccountTypeConfigurationModel
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity

/**
 * Shows the account types the server offers as the picker's three cards (E-ZPass 5, E-ZPass
 * Hatem 3, pay by plate: any other type) and starts sign-up for the one tapped, its type id
 * stored as the access type the wizard reads.
 */
object AccountTypeRenderer {
    private const val EZPASS = 5
    private const val EZPASS_HATEM = 3

    fun render(activity: BaseActivity<*, *>, binding: AbstractCardGridBinding, configs: List<AccountTypeConfigurationModel?>) {
        val offered = configs.filterNotNull().filter { it.display }
        val payByPlate = offered.firstOrNull { it.accountTypeID != EZPASS && it.accountTypeID != EZPASS_HATEM && it.accountTypeID != 6 }
        bind(activity, binding.cardCreateEzPassAcc, offered.firstOrNull { it.accountTypeID == EZPASS }?.accountTypeID)
        bind(activity, binding.cardCreateEzPassHatemAcc, offered.firstOrNull { it.accountTypeID == EZPASS_HATEM }?.accountTypeID)
        bind(activity, binding.cardCreatePayByPlateAccount, payByPlate?.accountTypeID)
    }

    private fun bind(activity: BaseActivity<*, *>, card: View, typeId: Int?) {
        card.visibility = if (typeId == null) View.GONE else View.VISIBLE
        card.setOnClickListener {
            if (typeId == null) return@setOnClickListener
            activity.prefsUtil.accessTypeId = typeId
            activity.navigator.navigateTo(SignUpActivity::class.java)
        }
    }
}
