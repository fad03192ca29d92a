// The helpers under the names the pay-tolls screens call (package util); each one forwards to the
// app.util helper that does the work.
package util

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.model.PrimaryAddress
import app.util.CustomerMappers
import com.dorrario.md.data.model.Address
import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.ui.components.BankAccountData
import com.dorrario.md.ui.components.BillingAddressData
import com.dorrario.md.ui.components.CreditCardData
import com.dorrario.md.utils.customview.MaterialDropDown
import io.reactivex.rxjava3.core.Single
import app.util.convertIsoDateOrEmpty as isoDate
import app.util.formatAmount as amountText
import app.util.ioToMainSingle as ioToMain
import app.util.setDropDownText as dropDownText
import app.util.setGroupButtonDisabled as groupButtonDisabled
import app.util.setGroupVisibleOrGone as groupVisibleOrGone
import app.util.setStyledText as styledText
import app.util.setVisibleOrGone as visibleOrGone

fun <T : Any> Single<T>.ioToMainSingle(): Single<T> = ioToMain()

@JvmName("ioToMainSingleOf")
fun <T : Any> ioToMainSingle(single: Single<T>): Single<T> = single.ioToMain()

fun String?.convertIsoDateOrEmpty(format: String): String = isoDate(this, format)

@JvmName("convertIsoDateOrEmptyOf")
fun convertIsoDateOrEmpty(date: String?, format: String): String = isoDate(date, format)

fun formatAmount(amount: Double, addDollar: Boolean = false): String = amountText(amount, addDollar)

@JvmName("formatAmountOf")
fun Double.formatAmount(addDollar: Boolean = false): String = amountText(this, addDollar)

/** An amount with two decimals and no dollar sign (the screens' strings add it). */
fun formatMoney(amount: Double): String = amountText(amount, false)

fun View.setVisibleOrGone(value: Boolean) = visibleOrGone(value)

/** The same, with the view as the first argument (the one-time replenishment editor's form). */
@JvmName("setViewVisibleOrGone")
fun setVisibleOrGone(view: View, value: Boolean) = view.visibleOrGone(value)

fun View.setGroupVisibleOrGone(value: Boolean) = groupVisibleOrGone(value)

fun ViewGroup.setGroupButtonDisabled(value: Boolean) = groupButtonDisabled(value)

fun MaterialDropDown.setDropDownText(text: String) = dropDownText(text)

fun setStyledText(view: TextView, font: Int, source: String, start: Int, end: Int) =
    view.styledText(font, source, start, end)

fun is_valid_email(edtEmail: EditText): Boolean = app.util.isValidEmail(edtEmail)

fun copyAddress(primary: PrimaryAddress): Address = CustomerMappers.copyAddress(primary)

fun toBillingAddress(accountId: Int, billing: BillingAddressData, primary: PrimaryAddress?): Address =
    CustomerMappers.toBillingAddress(accountId, billing, primary)

fun toBankAccount(accountId: Int, address: Address?, bank: BankAccountData, achToken: String?): BankAccount =
    CustomerMappers.toBankAccount(accountId, address, bank, achToken)

/** The card, shown by its masked number (the tokenizer's cardNumberFormatted), as the other card builders show it. */
fun toCreditCard(accountId: Int, address: Address?, card: CreditCardData): CreditCard =
    CustomerMappers.toCreditCard(accountId, address, card).apply {
        displayNumber = card.cardNumberFormatted.ifEmpty { null }
        fortmattedCardDisplayName = card.cardNumberFormatted
    }
